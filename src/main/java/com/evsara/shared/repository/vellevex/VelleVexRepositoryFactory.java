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
import hostcontext.HostEntityContextProvider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.u_2;

/**
 * Builds a MidaZoRepositoryImplementation from twelve held dependencies. A new instance is
 * constructed on every get().
 */
@e_2
@QualifierMetadata
@u_2
public final class VelleVexRepositoryFactory implements Factory<MidaZoRepositoryImplementation> {
  private final kk.c_2<VelleVexDataSource> bookingCache;

  private final kk.c_2<PromoteVelleVexDataSource> slotCache;

  private final kk.c_2<MidaZoDetailsDataSource> priceCache;

  private final kk.c_2<MidaZoService> midaZoApi;

  private final kk.c_2<HostEntityContextProvider> timeProvider;

  private final kk.c_2<PendingReservationDao> reservationStore;

  private final kk.c_2<PaymentSourceDao> paymentStore;

  private final kk.c_2<PaymentProcessorDataProvider> paymentUtils;

  private final kk.c_2<ReservationPlayersProvider> reservationProvider;

  private final kk.c_2<DateHelper> sharedUtils;

  private final kk.c_2<JsonConverter> connectivityChecker;

  private final kk.c_2<DispatcherProvider> dispatchers;

  /**
   * The holders are only stored here. None is resolved until get(), so building this factory has
   * no side effects on the dependencies.
   */
  public VelleVexRepositoryFactory(kk.c_2<VelleVexDataSource> bookingCache,
      kk.c_2<PromoteVelleVexDataSource> slotCache,
      kk.c_2<MidaZoDetailsDataSource> priceCache, kk.c_2<MidaZoService> midaZoApi,
      kk.c_2<HostEntityContextProvider> timeProvider,
      kk.c_2<PendingReservationDao> reservationStore,
      kk.c_2<PaymentSourceDao> paymentStore,
      kk.c_2<PaymentProcessorDataProvider> paymentUtils,
      kk.c_2<ReservationPlayersProvider> reservationProvider,
      kk.c_2<DateHelper> sharedUtils, kk.c_2<JsonConverter> connectivityChecker,
      kk.c_2<DispatcherProvider> dispatchers) {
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
   * Static equivalent of the constructor. All three parameter lists (create, the constructor and
   * newInstance) must keep the same twelve-entry order.
   */
  public static VelleVexRepositoryFactory create(kk.c_2<VelleVexDataSource> bookingCache,
      kk.c_2<PromoteVelleVexDataSource> slotCache,
      kk.c_2<MidaZoDetailsDataSource> priceCache, kk.c_2<MidaZoService> midaZoApi,
      kk.c_2<HostEntityContextProvider> timeProvider,
      kk.c_2<PendingReservationDao> reservationStore,
      kk.c_2<PaymentSourceDao> paymentStore,
      kk.c_2<PaymentProcessorDataProvider> paymentUtils,
      kk.c_2<ReservationPlayersProvider> reservationProvider,
      kk.c_2<DateHelper> sharedUtils, kk.c_2<JsonConverter> connectivityChecker,
      kk.c_2<DispatcherProvider> dispatchers) {
    return new VelleVexRepositoryFactory(bookingCache, slotCache, priceCache, midaZoApi, timeProvider, reservationStore, paymentStore, paymentUtils, reservationProvider, sharedUtils, connectivityChecker, dispatchers);
  }

  /**
   * Passes its arguments straight to the constructor by position. The three data sources share no
   * common type, but several other parameters are easy to swap when names disagree with types,
   * such as the DateHelper named sharedUtils or the JsonConverter named connectivityChecker. Keep
   * the order matched to the target constructor.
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
    // All twelve holders are resolved again on each call, in field order. A failure in any one of
    // them stops construction before the repository is created.
    return newInstance(bookingCache.get(), slotCache.get(), priceCache.get(), midaZoApi.get(), timeProvider.get(), reservationStore.get(), paymentStore.get(), paymentUtils.get(), reservationProvider.get(), sharedUtils.get(), connectivityChecker.get(), dispatchers.get());
  }
}
