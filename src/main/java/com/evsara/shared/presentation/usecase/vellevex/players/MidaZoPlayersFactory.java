/*
 * Builds CompletedBookingPlayersProcessor objects from an integer id plus the same three
 * repository-level dependencies the pending-booking factory uses. create() stores the four
 * providers without reading them. get() reads each one once per call and passes the values to
 * newInstance(), which is a plain constructor call usable without Dagger.
 */
package com.evsara.shared.presentation.usecase.vellevex.players;

import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.reservation.ReservationRepository;
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MidaZoPlayersFactory implements Factory<CompletedBookingPlayersProcessor> {
  /**
   * Boxed Integer provider whose value is unboxed in get(), so this provider must never yield
   * null.
   */
  private final Provider<Integer> midaZoIdProvider;

  private final Provider<BuddyRepository> buddyProvider;

  private final Provider<ReservationRepository> reservationProvider;

  private final Provider<ReservationPlayersProvider> providersProvider;

  public MidaZoPlayersFactory(Provider<Integer> midaZoIdProvider,
      Provider<BuddyRepository> buddyProvider, Provider<ReservationRepository> reservationProvider,
      Provider<ReservationPlayersProvider> providersProvider) {
    this.midaZoIdProvider = midaZoIdProvider;
    this.buddyProvider = buddyProvider;
    this.reservationProvider = reservationProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public CompletedBookingPlayersProcessor get() {
    // intValue() unboxes the id before the other arguments are evaluated. Java evaluates arguments
    // left to right, so a null from midaZoIdProvider throws NullPointerException here before the
    // other three providers are read.
    return newInstance(midaZoIdProvider.get().intValue(), buddyProvider.get(), reservationProvider.get(), providersProvider.get());
  }

  public static MidaZoPlayersFactory create(Provider<Integer> midaZoIdProvider,
      Provider<BuddyRepository> buddyProvider, Provider<ReservationRepository> reservationProvider,
      Provider<ReservationPlayersProvider> providersProvider) {
    return new MidaZoPlayersFactory(midaZoIdProvider, buddyProvider, reservationProvider, providersProvider);
  }

  public static CompletedBookingPlayersProcessor newInstance(int midaZoId,
      BuddyRepository buddyRepository, ReservationRepository reservationRepository,
      ReservationPlayersProvider reservationPlayersProvider) {
    return new CompletedBookingPlayersProcessor(midaZoId, buddyRepository, reservationRepository, reservationPlayersProvider);
  }
}
