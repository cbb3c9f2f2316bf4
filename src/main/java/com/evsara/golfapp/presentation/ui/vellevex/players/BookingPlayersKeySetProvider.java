/*
 * Supplies the booking-players view-model key string to the dependency graph. It delegates to the
 * key module's provideKey and hands out one shared factory object.
 */
package com.evsara.golfapp.presentation.ui.vellevex.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookingPlayersKeySetProvider implements Factory<String> {
  /**
   * Every call returns the same constant key, so the factory holds no state and any number of
   * callers can share it.
   */
  @Override
  public String get() {
    return provideKey();
  }

  public static BookingPlayersKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Wraps the module's key in Preconditions.checkNotNullFromProvides and does not change the value returned by the
   * module.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(BookingPlayersViewModelModule.BookingPlayersViewModelKeyModule.provideKey());
  }

  /**
   * The JVM initializes this holder class only on first use, so INSTANCE is built once and every
   * create() returns that one object.
   */
  private static final class InstanceHolder {
    private static final BookingPlayersKeySetProvider INSTANCE = new BookingPlayersKeySetProvider();

    static BookingPlayersKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
