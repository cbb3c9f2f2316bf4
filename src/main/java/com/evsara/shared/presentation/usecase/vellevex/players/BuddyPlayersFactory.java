/*
 * Supplies PendingBookingPlayersProcessor objects for Dagger from three providers:
 * BuddyRepository, ReservationRepository and ReservationPlayersProvider. The providers are not
 * read until get() runs. create() only wraps the providers. get() pulls one value from each and
 * hands them to newInstance(). newInstance() calls the processor's constructor directly, so code
 * that already holds the repositories can skip the providers.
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

/**
 * No scope name is recorded for this binding, and get() keeps nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuddyPlayersFactory implements Factory<PendingBookingPlayersProcessor> {
  private final Provider<BuddyRepository> buddyProvider;

  private final Provider<ReservationRepository> reservationProvider;

  private final Provider<ReservationPlayersProvider> providersProvider;

  public BuddyPlayersFactory(Provider<BuddyRepository> buddyProvider,
      Provider<ReservationRepository> reservationProvider,
      Provider<ReservationPlayersProvider> providersProvider) {
    this.buddyProvider = buddyProvider;
    this.reservationProvider = reservationProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public PendingBookingPlayersProcessor get() {
    // Each call asks all three providers again and builds a new processor. The providers are read
    // left to right, buddy first, which matches the constructor's parameter order.
    return newInstance(buddyProvider.get(), reservationProvider.get(), providersProvider.get());
  }

  public static BuddyPlayersFactory create(Provider<BuddyRepository> buddyProvider,
      Provider<ReservationRepository> reservationProvider,
      Provider<ReservationPlayersProvider> providersProvider) {
    return new BuddyPlayersFactory(buddyProvider, reservationProvider, providersProvider);
  }

  public static PendingBookingPlayersProcessor newInstance(BuddyRepository buddyRepository,
      ReservationRepository reservationRepository,
      ReservationPlayersProvider reservationPlayersProvider) {
    return new PendingBookingPlayersProcessor(buddyRepository, reservationRepository, reservationPlayersProvider);
  }
}
