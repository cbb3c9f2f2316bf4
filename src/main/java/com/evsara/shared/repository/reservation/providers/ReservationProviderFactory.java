/*
 * Builds ReservationPlayersProvider objects, which take no constructor arguments. The factory has
 * no state, so create() always hands out one shared factory through a nested holder class.
 */
package com.evsara.shared.repository.reservation.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ReservationProviderFactory implements Factory<ReservationPlayersProvider> {
  @Override
  public ReservationPlayersProvider get() {
    // The Singleton scope appears only as metadata on this class, and this method still constructs
    // a new object on every call.
    return newInstance();
  }

  public static ReservationProviderFactory create() {
    return SingletonHolder.getInstance();
  }

  public static ReservationPlayersProvider newInstance() {
    return new ReservationPlayersProvider();
  }

  /**
   * The JVM initializes INSTANCE on the first call to getInstance, giving lazy, one-time creation
   * without explicit locking.
   */
  private static final class SingletonHolder {
    private static final ReservationProviderFactory INSTANCE = new ReservationProviderFactory();

    static ReservationProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
