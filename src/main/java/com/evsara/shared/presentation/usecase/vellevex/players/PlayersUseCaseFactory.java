/*
 * Produces PlayersProcessorFactory instances from a ReservationRepository, a BuddyRepository and a
 * ReservationPlayersProvider. create() only captures the providers, get() resolves them and
 * delegates to newInstance(), and newInstance() invokes the constructor.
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
 * The Singleton scope name is recorded only as metadata. get() below still builds a new
 * PlayersProcessorFactory on every call, so having one shared instance depends on whoever holds
 * and caches this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlayersUseCaseFactory implements Factory<PlayersProcessorFactory> {
  private final Provider<ReservationRepository> reservationProvider;

  private final Provider<BuddyRepository> buddyProvider;

  private final Provider<ReservationPlayersProvider> providersProvider;

  public PlayersUseCaseFactory(Provider<ReservationRepository> reservationProvider,
      Provider<BuddyRepository> buddyProvider,
      Provider<ReservationPlayersProvider> providersProvider) {
    this.reservationProvider = reservationProvider;
    this.buddyProvider = buddyProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public PlayersProcessorFactory get() {
    // Arguments run reservation, buddy, providers here, unlike the two processor factories, which
    // take buddy first. Keep this order aligned with the constructor when editing.
    return newInstance(reservationProvider.get(), buddyProvider.get(), providersProvider.get());
  }

  public static PlayersUseCaseFactory create(
      Provider<ReservationRepository> reservationProvider,
      Provider<BuddyRepository> buddyProvider,
      Provider<ReservationPlayersProvider> providersProvider) {
    return new PlayersUseCaseFactory(reservationProvider, buddyProvider, providersProvider);
  }

  public static PlayersProcessorFactory newInstance(ReservationRepository reservationRepository,
      BuddyRepository buddyRepository, ReservationPlayersProvider reservationPlayersProvider) {
    return new PlayersProcessorFactory(reservationRepository, buddyRepository, reservationPlayersProvider);
  }
}
