/*
 * Assembles ReservationRepositoryImplementation from eighteen dependencies: the reservation API;
 * the pending, booking and booking-detail DAOs; booking-list and buddy resources; booking-detail
 * and invite-URL sources; rewards; players; the yards API; session storage; JSON; analytics; dates
 * and dispatchers. The constructor and create() store one provider per dependency. get() resolves
 * every provider once and passes the results positionally to newInstance(), which calls the
 * repository constructor. Several field names differ from the names newInstance() gives the same
 * values, so position alone ties each value to its slot. Nothing is cached, so each get() yields a
 * new repository.
 */
package com.evsara.shared.repository.reservation;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.repository.buddy.resources.BuddiesResource;
import com.evsara.shared.repository.reservation.cache.BookingDetailsDataSource;
import com.evsara.shared.repository.reservation.cache.ReservationInviteUrlDataSource;
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider;
import com.evsara.shared.repository.reservation.resource.BookingListResource;
import com.evsara.shared.storage.buddy.BuddyDao;
import com.evsara.shared.storage.reservation.BookingDao;
import com.evsara.shared.storage.reservation.BookingDetailsDao;
import com.evsara.shared.storage.reservation.PendingReservationDao;
import com.evsara.shared.storage.session.SessionStore;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import host.HostEntityContextProvider;
import app.network.reservation.ReservationApi;
import app.rewards.RewardActions;
import app.yards.api.YardsApi;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReservationFactory implements Factory<ReservationRepositoryImplementation> {
  private final Provider<ReservationApi> reservationApiProvider;

  /**
   * Holds PendingReservationDao, the second argument. reservationLocalStorageProvider holds the
   * separate BookingDao, passed fifth.
   */
  private final Provider<PendingReservationDao> reservationStorageProvider;

  /**
   * Holds BookingDetailsDao, the third argument. The separate BookingDetailsDataSource comes from
   * reservationCacheProvider and goes seventh.
   */
  private final Provider<BookingDetailsDao> reservationStorageCacheProvider;

  /**
   * Provides the HostEntityContextProvider, passed fourth as hostEntityContextProvider.
   */
  private final Provider<HostEntityContextProvider> serviceProvider;

  private final Provider<BookingDao> reservationLocalStorageProvider;

  private final Provider<BookingListResource> reservationResourcesProvider;

  private final Provider<BookingDetailsDataSource> reservationCacheProvider;

  /**
   * Holds ReservationInviteUrlDataSource, which newInstance() takes as
   * reservationInviteUrlDataSource in eighth position.
   */
  private final Provider<ReservationInviteUrlDataSource> reservationListCacheProvider;

  /**
   * Supplies RewardActions, which newInstance() receives ninth as yardRewardsProcessor.
   */
  private final Provider<RewardActions> dataSourceProvider;

  /**
   * Provides ReservationPlayersProvider, passed tenth as playersProvider.
   */
  private final Provider<ReservationPlayersProvider> reservationProvidersProvider;

  /**
   * BuddyDao goes eleventh. The next field supplies BuddiesResource twelfth.
   */
  private final Provider<BuddyDao> buddyStorageProvider;

  private final Provider<BuddiesResource> buddyResourcesProvider;

  /**
   * Supplies YardsApi, which newInstance() receives thirteenth as yardsService.
   */
  private final Provider<YardsApi> eventProvider;

  /**
   * SessionStore is the fourteenth argument, named sessionDataStore.
   */
  private final Provider<SessionStore> sessionStorageProvider;

  /**
   * JsonConverter is the fifteenth argument, received as serializerUtils.
   */
  private final Provider<JsonConverter> utilsProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * DateHelper is the seventeenth argument, received as dateUtils, and is distinct from
   * utilsProvider, which holds the JsonConverter.
   */
  private final Provider<DateHelper> commonUtilsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Stores each provider unchanged and resolves none, so building the factory touches no API, DAO
   * or cache. A null provider fails only once get() reaches it.
   */
  public ReservationFactory(Provider<ReservationApi> reservationApiProvider,
      Provider<PendingReservationDao> reservationStorageProvider,
      Provider<BookingDetailsDao> reservationStorageCacheProvider,
      Provider<HostEntityContextProvider> serviceProvider,
      Provider<BookingDao> reservationLocalStorageProvider,
      Provider<BookingListResource> reservationResourcesProvider,
      Provider<BookingDetailsDataSource> reservationCacheProvider,
      Provider<ReservationInviteUrlDataSource> reservationListCacheProvider,
      Provider<RewardActions> dataSourceProvider,
      Provider<ReservationPlayersProvider> reservationProvidersProvider,
      Provider<BuddyDao> buddyStorageProvider,
      Provider<BuddiesResource> buddyResourcesProvider, Provider<YardsApi> eventProvider,
      Provider<SessionStore> sessionStorageProvider, Provider<JsonConverter> utilsProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<DateHelper> commonUtilsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.reservationApiProvider = reservationApiProvider;
    this.reservationStorageProvider = reservationStorageProvider;
    this.reservationStorageCacheProvider = reservationStorageCacheProvider;
    this.serviceProvider = serviceProvider;
    this.reservationLocalStorageProvider = reservationLocalStorageProvider;
    this.reservationResourcesProvider = reservationResourcesProvider;
    this.reservationCacheProvider = reservationCacheProvider;
    this.reservationListCacheProvider = reservationListCacheProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.reservationProvidersProvider = reservationProvidersProvider;
    this.buddyStorageProvider = buddyStorageProvider;
    this.buddyResourcesProvider = buddyResourcesProvider;
    this.eventProvider = eventProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.utilsProvider = utilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReservationRepositoryImplementation get() {
    // All eighteen providers are resolved left to right, API first and dispatchers last, before
    // the constructor runs. For example, if the tenth throws, the nine values already obtained are
    // dropped and the last eight providers are never called.
    return newInstance(reservationApiProvider.get(), reservationStorageProvider.get(), reservationStorageCacheProvider.get(), serviceProvider.get(), reservationLocalStorageProvider.get(), reservationResourcesProvider.get(), reservationCacheProvider.get(), reservationListCacheProvider.get(), dataSourceProvider.get(), reservationProvidersProvider.get(), buddyStorageProvider.get(), buddyResourcesProvider.get(), eventProvider.get(), sessionStorageProvider.get(), utilsProvider.get(), analyticsProvider.get(), commonUtilsProvider.get(), dispatchersProvider.get());
  }

  /**
   * Wraps the providers exactly as the constructor does, so its parameter list must stay in step
   * with both the constructor and the field order.
   */
  public static ReservationFactory create(Provider<ReservationApi> reservationApiProvider,
      Provider<PendingReservationDao> reservationStorageProvider,
      Provider<BookingDetailsDao> reservationStorageCacheProvider,
      Provider<HostEntityContextProvider> serviceProvider,
      Provider<BookingDao> reservationLocalStorageProvider,
      Provider<BookingListResource> reservationResourcesProvider,
      Provider<BookingDetailsDataSource> reservationCacheProvider,
      Provider<ReservationInviteUrlDataSource> reservationListCacheProvider,
      Provider<RewardActions> dataSourceProvider,
      Provider<ReservationPlayersProvider> reservationProvidersProvider,
      Provider<BuddyDao> buddyStorageProvider,
      Provider<BuddiesResource> buddyResourcesProvider, Provider<YardsApi> eventProvider,
      Provider<SessionStore> sessionStorageProvider, Provider<JsonConverter> utilsProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<DateHelper> commonUtilsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ReservationFactory(reservationApiProvider, reservationStorageProvider, reservationStorageCacheProvider, serviceProvider, reservationLocalStorageProvider, reservationResourcesProvider, reservationCacheProvider, reservationListCacheProvider, dataSourceProvider, reservationProvidersProvider, buddyStorageProvider, buddyResourcesProvider, eventProvider, sessionStorageProvider, utilsProvider, analyticsProvider, commonUtilsProvider, dispatchersProvider);
  }

  /**
   * Parameter names differ from field names, such as dataSourceProvider feeding
   * yardRewardsProcessor and eventProvider feeding yardsService. When adding or moving a
   * dependency, edit this list, get(), create() and the constructor together and keep their
   * positions matched.
   */
  public static ReservationRepositoryImplementation newInstance(
      ReservationApi reservationApi, PendingReservationDao pendingReservationDao,
      BookingDetailsDao bookingDetailsDao, HostEntityContextProvider hostEntityContextProvider,
      BookingDao bookingDao, BookingListResource bookingListResource,
      BookingDetailsDataSource bookingDetailsDataSource,
      ReservationInviteUrlDataSource reservationInviteUrlDataSource,
      RewardActions yardRewardsProcessor, ReservationPlayersProvider playersProvider,
      BuddyDao buddyDao, BuddiesResource buddiesResource, YardsApi yardsService,
      SessionStore sessionDataStore, JsonConverter serializerUtils,
      AnalyticsTracker analyticsTracker, DateHelper dateUtils,
      DispatcherProvider dispatcherProvider) {
    return new ReservationRepositoryImplementation(reservationApi, pendingReservationDao, bookingDetailsDao, hostEntityContextProvider, bookingDao, bookingListResource, bookingDetailsDataSource, reservationInviteUrlDataSource, yardRewardsProcessor, playersProvider, buddyDao, buddiesResource, yardsService, sessionDataStore, serializerUtils, analyticsTracker, dateUtils, dispatcherProvider);
  }
}
