/*
 * Pairs twelve providers with the constructor of MidaZoRepositoryImplementation. create captures
 * the providers, get() resolves each of them per call, and newInstance performs the actual
 * construction. The factory keeps no state beyond its final provider fields. Any sharing of data
 * sources, DAOs or dispatchers between repository instances comes from the providers' own scoping,
 * not from this class.
 */
package com.evsara.shared.repository.vellevex;

import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider;
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider;
import com.evsara.shared.repository.vellevex.cache.PromoteVelleVexDataSource;
import com.evsara.shared.repository.vellevex.cache.MidaZoDetailsDataSource;
import com.evsara.shared.repository.vellevex.cache.VelleVexDataSource;
import com.evsara.shared.storage.payment.PaymentSourceDao;
import com.evsara.shared.storage.reservation.PendingReservationDao;
import app.midazo.api.MidaZoService;
import host.HostEntityContextProvider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

/**
 * Builds a MidaZoRepositoryImplementation from twelve held dependencies. A new instance is
 * constructed on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VelleVexRepositoryFactory implements Factory<MidaZoRepositoryImplementation> {
  /**
   * The three data-source providers come first, in the same order the constructor takes them.
   */
  private final javax.inject.Provider<VelleVexDataSource> bookingCache;

  private final javax.inject.Provider<PromoteVelleVexDataSource> slotCache;

  private final javax.inject.Provider<MidaZoDetailsDataSource> priceCache;

  /**
   * MidaZoService is also the first argument of each cache-package data source shown alongside, so
   * the repository and its data sources may receive the same service instance if this provider is
   * scoped.
   */
  private final javax.inject.Provider<MidaZoService> midaZoApi;

  private final javax.inject.Provider<HostEntityContextProvider> timeProvider;

  /**
   * Reservation and payment storage providers; like every other field, each is resolved again on
   * each get() call.
   */
  private final javax.inject.Provider<PendingReservationDao> reservationStore;

  private final javax.inject.Provider<PaymentSourceDao> paymentStore;

  private final javax.inject.Provider<PaymentProcessorDataProvider> paymentUtils;

  private final javax.inject.Provider<ReservationPlayersProvider> reservationProvider;

  private final javax.inject.Provider<DateHelper> sharedUtils;

  private final javax.inject.Provider<JsonConverter> connectivityChecker;

  /**
   * DispatcherProvider is passed last. Moving it or any other argument must be mirrored in the
   * constructor, newInstance and get() together, since all three argument lists are positional.
   */
  private final javax.inject.Provider<DispatcherProvider> dispatchers;

  /**
   * Stores the twelve providers unchanged and performs no lookups, so building the factory cannot
   * fail on a dependency; a null provider would only fail later, inside get().
   */
  public VelleVexRepositoryFactory(javax.inject.Provider<VelleVexDataSource> bookingCache,
      javax.inject.Provider<PromoteVelleVexDataSource> slotCache,
      javax.inject.Provider<MidaZoDetailsDataSource> priceCache, javax.inject.Provider<MidaZoService> midaZoApi,
      javax.inject.Provider<HostEntityContextProvider> timeProvider,
      javax.inject.Provider<PendingReservationDao> reservationStore,
      javax.inject.Provider<PaymentSourceDao> paymentStore,
      javax.inject.Provider<PaymentProcessorDataProvider> paymentUtils,
      javax.inject.Provider<ReservationPlayersProvider> reservationProvider,
      javax.inject.Provider<DateHelper> sharedUtils, javax.inject.Provider<JsonConverter> connectivityChecker,
      javax.inject.Provider<DispatcherProvider> dispatchers) {
    this.bookingCache = bookingCache;
    this.slotCache = slotCache;
    this.priceCache = priceCache;
    this.midaZoApi = midaZoApi;
    this.timeProvider = timeProvider;
    this.reservationStore = reservationStore;
    this.paymentStore = paymentStore;
    this.paymentUtils = paymentUtils;
    this.reservationProvider = reservationProvider;
    this.sharedUtils = sharedUtils;
    this.connectivityChecker = connectivityChecker;
    this.dispatchers = dispatchers;
  }

  /**
   * Static entry point that forwards to the constructor, letting wiring code obtain a factory
   * without calling new.
   */
  public static VelleVexRepositoryFactory create(javax.inject.Provider<VelleVexDataSource> bookingCache,
      javax.inject.Provider<PromoteVelleVexDataSource> slotCache,
      javax.inject.Provider<MidaZoDetailsDataSource> priceCache, javax.inject.Provider<MidaZoService> midaZoApi,
      javax.inject.Provider<HostEntityContextProvider> timeProvider,
      javax.inject.Provider<PendingReservationDao> reservationStore,
      javax.inject.Provider<PaymentSourceDao> paymentStore,
      javax.inject.Provider<PaymentProcessorDataProvider> paymentUtils,
      javax.inject.Provider<ReservationPlayersProvider> reservationProvider,
      javax.inject.Provider<DateHelper> sharedUtils, javax.inject.Provider<JsonConverter> connectivityChecker,
      javax.inject.Provider<DispatcherProvider> dispatchers) {
    return new VelleVexRepositoryFactory(bookingCache, slotCache, priceCache, midaZoApi, timeProvider, reservationStore, paymentStore, paymentUtils, reservationProvider, sharedUtils, connectivityChecker, dispatchers);
  }

  /**
   * Constructs the repository directly from resolved values, bypassing providers. Both get() and
   * any caller holding the twelve instances build the repository through this one call.
   */
  public static MidaZoRepositoryImplementation newInstance(VelleVexDataSource bookingCache,
      PromoteVelleVexDataSource slotCache, MidaZoDetailsDataSource priceCache,
      MidaZoService midaZoApi, HostEntityContextProvider timeProvider,
      PendingReservationDao reservationStore, PaymentSourceDao paymentStore,
      PaymentProcessorDataProvider paymentUtils, ReservationPlayersProvider reservationProvider,
      DateHelper sharedUtils, JsonConverter connectivityChecker, DispatcherProvider dispatchers) {
    return new MidaZoRepositoryImplementation(bookingCache, slotCache, priceCache, midaZoApi, timeProvider, reservationStore, paymentStore, paymentUtils, reservationProvider, sharedUtils, connectivityChecker, dispatchers);
  }

  @Override
  public MidaZoRepositoryImplementation get() {
    // Arguments are evaluated left to right, so the twelve providers are invoked in field order. A
    // throw from the fifth, for example, leaves the remaining seven uncalled and builds no
    // repository. Three get() calls make 36 provider calls and yield three distinct repositories.
    return newInstance(bookingCache.get(), slotCache.get(), priceCache.get(), midaZoApi.get(), timeProvider.get(), reservationStore.get(), paymentStore.get(), paymentUtils.get(), reservationProvider.get(), sharedUtils.get(), connectivityChecker.get(), dispatchers.get());
  }
}
