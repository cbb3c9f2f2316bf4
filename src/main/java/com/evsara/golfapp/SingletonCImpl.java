package com.evsara.golfapp;

import app.account.AccountApi;
import app.account.AccountRepositoryImpl;
import app.amount.FilterVelleVexByCourseUseCase;
import app.amount.GetHorizontalCalendarDaysUseCase;
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase;
import app.amount.GetMidaZoPriceRangeUseCase;
import app.amount.MidaZoCourseFilterProvider;
import app.booking.BookingReward;
import app.brasavio.repository.BrasaVioBalanceRepositoryImpl;
import app.brasavio.repository.BrasaVioOptionRepositoryImpl;
import app.brasavio.repository.BrasaVioTransactionRepositoryImpl;
import app.briridex.BrasaVioMobileService;
import app.briridex.BrasaVioService;
import app.buddy.api.BuddyApi;
import app.chat3.ChatApi;
import app.customer.repository.CustomerRepositoryImpl;
import app.customer.repository.OnboardingApi;
import app.customer2.CustomerApiService;
import app.feed.FeedCommentViewDataMapper;
import app.feed.FeedItemViewDataMapper;
import app.feed.api.FeedItemService;
import app.feed.api2.FeedApi;
import app.feed.api2.FeedApiDelegate;
import app.midazo.api.MidaZoService;
import app.models.member.LinkedFacility;
import app.network.api.FacilityApi;
import app.network.api.WeatherApi;
import app.network.reservation.ReservationApi;
import app.payment4.PaymentService;
import app.payment4.PaymentServiceImpl;
import app.timing.ElapsedTimer;
import app.ui.mapper.YardsMapper;
import app.yards.api.YardsApi;
import brasavio.repository.AppSettingsRepository;
import brasavio.repository.BrasaVioTransactionDao;
import brasavio.repository.DeviceSettingsRepository;
import callarex.NetworkServiceAnalyticsUtils;
import com.evsara.golfapp.common.analytics.AnalyticsFactory;
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceFactory;
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceFactory2;
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceModule;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderEightFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderEighteenFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderElevenFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderFifteenFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderFiveFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderFourFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderNineFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderOneFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderSevenFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderSeventeenFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderSixFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderSixteenFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderTenFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderThirteenFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderThreeFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderTwelveFactory;
import com.evsara.golfapp.networkservice.commons.di.ServiceProviderTwoFactory;
import com.evsara.golfapp.presentation.commons.providers.ProviderFactory;
import com.evsara.golfapp.presentation.commons.utils.HelperFactory;
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.golfapp.presentation.ui.buddies.common.utils.CommonUtilsFactory;
import com.evsara.golfapp.presentation.usecase.chat.ChatUseCaseFactory;
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase;
import com.evsara.golfapp.presentation.usecase.facility.FacilityWithProvidersFactory;
import com.evsara.golfapp.presentation.usecase.facility.GetWeatherUseCase;
import com.evsara.golfapp.presentation.usecase.scoring.GetInProgressRoundUseCase;
import com.evsara.golfapp.presentation.usecase.scoring.ScoringUseCaseFactory;
import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.golfapp.repository.app.AppRepositoryFactory;
import com.evsara.golfapp.repository.commons.utils.UtilsReminderFactory;
import com.evsara.golfapp.repository.commons.utils.YardsReminderProvider;
import com.evsara.golfapp.repository.facility.FacilityConfigProvider;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.golfapp.repository.facility.FacilityRepositoryFactory;
import com.evsara.golfapp.repository.facility.FacilityUseCaseFactory;
import com.evsara.golfapp.repository.facility.resources.FacilityResourcesFactory;
import com.evsara.golfapp.repository.integration.IntegrationRepository;
import com.evsara.golfapp.repository.integration.IntegrationRepositoryFactory;
import com.evsara.golfapp.repository.onboarding.OnboardingRepository;
import com.evsara.golfapp.repository.onboarding.OnboardingRepositoryFactory;
import com.evsara.golfapp.repository.yards.provider.CustomerRepositoryFactory;
import com.evsara.golfapp.repository.yards.provider.YardRewardsProcessorImplementation;
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation;
import com.evsara.golfapp.storage.brasavio.BrasaVioBalanceDao;
import com.evsara.golfapp.storage.commons.db.DaosFactory;
import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.golfapp.storage.commons.di.BookingDetailsDaoFactory;
import com.evsara.golfapp.storage.commons.di.BookingsDaoFactory;
import com.evsara.golfapp.storage.commons.di.BrasaVioBalanceDaoFactory;
import com.evsara.golfapp.storage.commons.di.BrasaVioSummaryDaoFactory;
import com.evsara.golfapp.storage.commons.di.BrasaVioTransactionDaoFactory;
import com.evsara.golfapp.storage.commons.di.BuddyDaoFactory;
import com.evsara.golfapp.storage.commons.di.BuddyFactory;
import com.evsara.golfapp.storage.commons.di.BuddyRequestDaoFactory;
import com.evsara.golfapp.storage.commons.di.CustomerDaoFactory;
import com.evsara.golfapp.storage.commons.di.CustomerProfileDaoFactory;
import com.evsara.golfapp.storage.commons.di.DatabaseFactory;
import com.evsara.golfapp.storage.commons.di.DatabaseModule;
import com.evsara.golfapp.storage.commons.di.FacilityDaoFactory;
import com.evsara.golfapp.storage.commons.di.NotificationFactory;
import com.evsara.golfapp.storage.commons.di.PaymentFactory;
import com.evsara.golfapp.storage.commons.di.ReservationFactory;
import com.evsara.golfapp.storage.commons.di.ScoringDaoFactory;
import com.evsara.golfapp.storage.commons.di.ScoringHoleFactory;
import com.evsara.golfapp.storage.commons.di.ScoringRepositoryFactory;
import com.evsara.golfapp.storage.commons.di.ScoringSessionFactory;
import com.evsara.golfapp.storage.commons.di.YardageCourseFactory;
import com.evsara.golfapp.storage.commons.di.YardageFactory;
import com.evsara.golfapp.storage.commons.di.YardageHoleFactory;
import com.evsara.golfapp.storage.commons.di.YardageTeeFactory;
import com.evsara.golfapp.storage.config.ConfigRepository;
import com.evsara.golfapp.storage.config.ContextModuleFactory;
import com.evsara.golfapp.storage.facility.FacilityDao;
import com.evsara.golfapp.storage.onboarding.ContextStorageFactory;
import com.evsara.golfapp.storage.onboarding.OnboardingDataStore;
import com.evsara.golfapp.storage.session.SessionDataStore;
import com.evsara.golfapp.storage.session.SessionRepositoryFactory;
import com.evsara.golfapp.storage.session.SessionStorageFactory;
import com.evsara.shared.common.analytics.AnalyticsServiceFactory;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.ActionCallback;
import com.evsara.shared.common.utils.DataSyncController;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.common.utils.TextCodec;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioExpiringBalancesDto;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioOptionsDto;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionDto;
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadInfoDto;
import com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto;
import com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto;
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto;
import com.evsara.shared.networkservice.api.buddy.dto.PayeesDto;
import com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto;
import com.evsara.shared.networkservice.api.customer.dto.MemberProgramsDto;
import com.evsara.shared.networkservice.api.facility.dto.FacilityDto;
import com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto;
import com.evsara.shared.networkservice.api.payment.token.PaymentTokenRequestsExecutor;
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto;
import com.evsara.shared.networkservice.api.reservation.dto.BookingsDto;
import com.evsara.shared.networkservice.api.scoring.dto.CustomerRoundsDto;
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoDto;
import com.evsara.shared.networkservice.api.yards.dto.YardEventsDto;
import com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto;
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreDto;
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto;
import com.evsara.shared.networkservice.api.yards.dto.YardsWeeklyStreakDto;
import com.evsara.shared.networkservice.common.api.version.dto.VersionInfoDto;
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler;
import com.evsara.shared.presentation.ui.app.deeplink.DeepLinkFactory;
import com.evsara.shared.presentation.ui.app.state.AppStateFactory;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.chat.common.usecase.ChatWrapperUseCaseFactory;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ContextChatWrapperFactory;
import com.evsara.shared.presentation.ui.common.providers.ContextResourceProviderFactory;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.views.images.utils.ApplicationContextFactory;
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder;
import com.evsara.shared.presentation.ui.common.views.images.utils.ImageLoaderUtils;
import com.evsara.shared.presentation.ui.common.views.images.utils.ImagesUtilsFactory;
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoDataFactory;
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoViewDataMapper;
import com.evsara.shared.presentation.usecase.buddies.BuddiesUseCaseFactory;
import com.evsara.shared.presentation.usecase.buddies.BuddyHelperFactory;
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase;
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase;
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchFactory;
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider;
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchStoreFactory;
import com.evsara.shared.presentation.usecase.buddies.search.PayeeSearchProvider;
import com.evsara.shared.presentation.usecase.common.CommonSimpleFactory;
import com.evsara.shared.presentation.usecase.common.CommonUseCase;
import com.evsara.shared.presentation.usecase.common.CommonUseCaseFactory;
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase;
import com.evsara.shared.presentation.usecase.network.NetworkUseCase;
import com.evsara.shared.presentation.usecase.network.NetworkUseCaseFactory;
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetScoringTeeBoxesUseCase;
import com.evsara.shared.presentation.usecase.scoring.ScoringCompositeFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringNoArgFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringProviderFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringRepositoryUseCaseFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator;
import com.evsara.shared.presentation.usecase.yards.FormatYardsOrderDateUseCase;
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase;
import com.evsara.shared.presentation.usecase.yards.HashNumberFormatter;
import com.evsara.shared.presentation.usecase.yards.PreferencesUseCaseFactory;
import com.evsara.shared.presentation.usecase.yards.RedeemYardsUseCase;
import com.evsara.shared.presentation.usecase.yards.YardsSourceFactory;
import com.evsara.shared.presentation.usecase.yards.YardsUseCaseFactory;
import com.evsara.shared.presentation.usecase.yards.YardsViewModelFactory;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.account.AccountRepositoryFactory;
import com.evsara.shared.repository.account.resources.AccountResourcesFactory;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryFactory;
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder;
import com.evsara.shared.repository.brasavio.reload.ReloadRepositoryFactory;
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResourceFactory;
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResourceFactory;
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionResourceFactory;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.buddy.BuddyRepositoryFactory;
import com.evsara.shared.repository.buddy.resources.BuddiesResource;
import com.evsara.shared.repository.buddy.resources.BuddiesResourceFactory;
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResourceFactory;
import com.evsara.shared.repository.buddy.resources.PayeesResourceFactory;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import com.evsara.shared.repository.common.di.BookingDetailsCacheFactory;
import com.evsara.shared.repository.common.di.BookingRewardsCacheFactory;
import com.evsara.shared.repository.common.di.BookingsCacheFactory;
import com.evsara.shared.repository.common.di.BrasaVioBalanceCacheFactory;
import com.evsara.shared.repository.common.di.BrasaVioExpiringBalancesFactory;
import com.evsara.shared.repository.common.di.BrasaVioOptionsFactory;
import com.evsara.shared.repository.common.di.BrasaVioTransactionsFactory;
import com.evsara.shared.repository.common.di.BuddiesCacheFactory;
import com.evsara.shared.repository.common.di.BuddyInviteUrlCacheFactory;
import com.evsara.shared.repository.common.di.BuddyRequestsCacheFactory;
import com.evsara.shared.repository.common.di.CacheModule;
import com.evsara.shared.repository.common.di.CustomerInfoCacheFactory;
import com.evsara.shared.repository.common.di.CustomerRoundsCacheFactory;
import com.evsara.shared.repository.common.di.LinkedFacilitiesCacheFactory;
import com.evsara.shared.repository.common.di.MemberProgramsFactory;
import com.evsara.shared.repository.common.di.NotificationsFactory;
import com.evsara.shared.repository.common.di.PayeesFactory;
import com.evsara.shared.repository.common.di.ReloadInfoFactory;
import com.evsara.shared.repository.common.di.RemoteConfigFactory;
import com.evsara.shared.repository.common.di.RemoteConfigModule;
import com.evsara.shared.repository.common.di.SolbeZoFactory;
import com.evsara.shared.repository.common.di.VersionInfoFactory;
import com.evsara.shared.repository.common.di.YardEventsFactory;
import com.evsara.shared.repository.common.di.YardShopItemDetailsFactory;
import com.evsara.shared.repository.common.di.YardsStoreCacheFactory;
import com.evsara.shared.repository.common.di.YardsStoreHistoryCacheFactory;
import com.evsara.shared.repository.common.di.YardsWeeklyStreakCacheFactory;
import com.evsara.shared.repository.common.utils.CacheClearable;
import com.evsara.shared.repository.common.utils.CustomerDataCache;
import com.evsara.shared.repository.config.ConfigRepositoryFactory;
import com.evsara.shared.repository.config.GarteRixConfigRepository;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.feed.FeedRepositoryFactory;
import com.evsara.shared.repository.giveaway.GiveawayRepository;
import com.evsara.shared.repository.giveaway.GiveawayRepositoryImplementation;
import com.evsara.shared.repository.giveaway.cache.ActiveGiveawayCountDataSource;
import com.evsara.shared.repository.giveaway.cache.ActiveGiveawaysDataSource;
import com.evsara.shared.repository.giveaway.cache.EndedGiveawaysDataSource;
import com.evsara.shared.repository.giveaway.cache.GiveawayDetailsDataSource;
import com.evsara.shared.repository.giveaway.cache.GiveawayEntryOptionsDataSource;
import com.evsara.shared.repository.notifications.NotificationsRepository;
import com.evsara.shared.repository.notifications.NotificationsRepositoryFactory;
import com.evsara.shared.repository.notifications.resource.NotificationsResourceFactory;
import com.evsara.shared.repository.payment.PaymentSourceRepository;
import com.evsara.shared.repository.payment.resources.PaymentResourcesFactory;
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider;
import com.evsara.shared.repository.payment.utils.PaymentUtilsFactory;
import com.evsara.shared.repository.reminders.RemindersFactory;
import com.evsara.shared.repository.reminders.RemindersRepository;
import com.evsara.shared.repository.reservation.ReservationRepository;
import com.evsara.shared.repository.reservation.cache.ReservationCacheFactory;
import com.evsara.shared.repository.reservation.cache.ReservationRecordCacheFactory;
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider;
import com.evsara.shared.repository.reservation.providers.ReservationProviderFactory;
import com.evsara.shared.repository.reservation.resource.ReservationResourceFactory;
import com.evsara.shared.repository.scoring.ScoringRepository;
import com.evsara.shared.repository.scoring.cache.ScoringCacheFactory;
import com.evsara.shared.repository.scoring.cache.ScoringDetailCacheFactory;
import com.evsara.shared.repository.scoring.cache.ScoringSessionCacheFactory;
import com.evsara.shared.repository.scoring.resource.ScoringResourceFactory;
import com.evsara.shared.repository.vellevex.MidaZoRepository;
import com.evsara.shared.repository.vellevex.VelleVexRepositoryFactory;
import com.evsara.shared.repository.vellevex.cache.VelleVexBookingCacheFactory;
import com.evsara.shared.repository.vellevex.cache.VelleVexPriceCacheFactory;
import com.evsara.shared.repository.vellevex.cache.VelleVexSlotCacheFactory;
import com.evsara.shared.repository.version.VersionRepository;
import com.evsara.shared.repository.version.VersionRepositoryFactory;
import com.evsara.shared.repository.version.VersionUpdateManager;
import com.evsara.shared.repository.version.VersionUpdateManagerImplementation;
import com.evsara.shared.repository.yards.YardRepository;
import com.evsara.shared.repository.yards.YardsRepositoryFactory;
import com.evsara.shared.repository.yards.resource.SolbeZoResourceFactory;
import com.evsara.shared.repository.yards.resource.YardEventsResourceFactory;
import com.evsara.shared.repository.yards.resource.YardsStoreHistoryResourceFactory;
import com.evsara.shared.repository.yards.resource.YardsStoreResourceFactory;
import com.evsara.shared.storage.buddy.BuddyDao;
import com.evsara.shared.storage.buddy.BuddyRequestDao;
import com.evsara.shared.storage.buddy.PayeeDao;
import com.evsara.shared.storage.customer.CustomerDao;
import com.evsara.shared.storage.customer.CustomerProfileDao;
import com.evsara.shared.storage.notifications.NotificationDao;
import com.evsara.shared.storage.payment.PaymentSourceDao;
import com.evsara.shared.storage.reminders.ReminderPreferences;
import com.evsara.shared.storage.reminders.ReminderRepositoryImpl;
import com.evsara.shared.storage.reservation.BookingDao;
import com.evsara.shared.storage.reservation.BookingDetailsDao;
import com.evsara.shared.storage.reservation.PendingReservationDao;
import com.evsara.shared.storage.scoring.LorreTroDao;
import com.evsara.shared.storage.scoring.RoundDao;
import com.evsara.shared.storage.session.SessionStore;
import com.evsara.shared.storage.yards.YardsEventDao;
import com.evsara.shared.storage.yards.YardsOrderDao;
import com.evsara.shared.systemservice.alarm.AlarmNotificationScheduler;
import com.evsara.shared.systemservice.alarm.AlarmSchedulerFactory;
import com.evsara.shared.systemservice.alarm.receivers.BootCompleteReceiver;
import com.evsara.shared.systemservice.alarm.receivers.BootCompleteReceiverEntryPoint;
import com.evsara.shared.systemservice.alarm.receivers.BootCompleteReceiverMembersInjector;
import com.evsara.shared.systemservice.connectivity.SystemConnectivityMonitor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import content.ContentApi;
import content.ReservationApiImpl;
import currency.CurrencyFormatter;
import currency.ValidateInputFieldUseCase;
import customer.api.CustomerApi;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import data.NotificationsSettingsServiceImpl;
import database.DatabaseHandler;
import facility.Weather;
import giveaway2.GiveawayApi;
import giveaway2.GiveawayApiImpl;
import giveaway3.GiveawayService;
import host.HostEntityContextProvider;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;
import lanbeto.BrasaVioApi;
import loyalty.LoyaltyApi;
import loyalty.LoyaltyApiImpl;
import modules.AppModule;
import modules.AuthModuleFactory;
import modules.DispatcherModuleFactory;
import modules.MoshiModuleFactory;
import modules.PreferenceModuleFactory;
import modules.SerializerModuleFactory;
import modules.UtilsModuleFactory;
import modules.ValidatorModuleFactory;
import network.LoggingInterceptorFactory;
import network.NetworkModule;
import network.OkHttpBuilderFactory;
import network.RetrofitBuilderFactory;
import notifications2.NotificationRepository;
import notifications2.NotificationService;
import notifications3.NotificationsApi;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import payment.api.CreditCardService;
import payment.di.PaymentTokenModule;
import permissions.PermissionCheckerImpl;
import permissions.PermissionServiceImpl;
import presentation.usecase.course.CourseRatingFormatter;
import presentation.usecase.course.GetCourseFilterItemsUseCase;
import retrofit2.Retrofit;
import review.ReviewApi;
import review.TeeTimeServiceImpl;
import scoring.ScoringApi;
import social.ScoringApiImpl;
import social.SocialApi;
import version.VersionInfoService;
import version2.VersionApi;
import yards.api.YardsApiImpl;
import yards.api.YardsService;

final class SingletonCImpl implements BootCompleteReceiverEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  final ApplicationContextModule applicationContextModule;
  final AppModule appModule;
  final CacheModule cacheModule;
  final app.di.repository.CacheModule cacheModule2;
  final DatabaseModule databaseModule;
  final NetworkModule networkModule;
  final NetworkServiceModule networkServiceModule;
  final PaymentTokenModule paymentTokenModule;
  final RemoteConfigModule remoteConfigModule;
  final SingletonCImpl singletonCImpl = this;
  // AppContextModule
  Provider<AnalyticsTracker> bindAnalyticsTrackerProvider;
  // AppModule
  Provider<DateHelper> provideDateHelperProvider;
  Provider<DispatcherProvider> provideDispatcherProviderProvider;
  Provider<DistanceFormatter> provideDistanceFormatterProvider;
  Provider<ElapsedTimer> provideElapsedTimerProvider;
  Provider<JsonConverter> provideJsonConverterProvider;
  Provider<Moshi> provideMoshiProvider;
  Provider<TextCodec> provideTextCodecProvider;
  // AppRepositoryModule
  Provider<AppRepository> bindAppRepositoryProvider;
  Provider<FacilityRepository> bindFacilityRepositoryImplProvider;
  Provider<IntegrationRepository> bindIntegrationRepositoryProvider;
  Provider<OnboardingRepository> bindOnboardingRepositoryProvider;
  // DatabaseModule
  Provider<Quick18Database> provideDatabaseProvider;
  // NetworkServiceBindingsModule
  Provider<BrasaVioApi> bindBrasaVioApiProvider;
  Provider<BuddyApi> bindBuddyApiProvider;
  Provider<CreditCardService> bindCreditCardServiceProvider;
  Provider<CustomerApi> bindCustomerApiProvider;
  Provider<CustomerApiService> bindCustomerApiServiceProvider;
  Provider<FeedItemService> bindFeedItemServiceProvider;
  Provider<GiveawayService> bindGiveawayServiceProvider;
  Provider<MidaZoService> bindMidaZoServiceProvider;
  Provider<NotificationsApi> bindNotificationsApiProvider;
  Provider<ReservationApi> bindReservationApiProvider;
  Provider<ScoringApi> bindScoringApiProvider;
  Provider<VersionInfoService> bindVersionInfoServiceProvider;
  Provider<YardsApi> bindYardsServiceProvider;
  // NetworkServiceModule
  Provider<AccountApi> provideAccountApiProvider;
  Provider<ChatApi> provideChatApiProvider;
  Provider<ContentApi> provideContentApiProvider;
  Provider<FacilityApi> provideFacilityApiProvider;
  Provider<GiveawayApi> provideGiveawayApiProvider;
  Provider<LoyaltyApi> provideLoyaltyApiProvider;
  Provider<BrasaVioMobileService> provideMembershipApiProvider;
  Provider<NotificationService> provideNotificationServiceProvider;
  Provider<OnboardingApi> provideOnboardingApiProvider;
  Provider<PaymentService> provideProfileApiProvider;
  Provider<FeedApi> providePromoApiProvider;
  Provider<ReviewApi> provideReviewApiProvider;
  Provider<BrasaVioService> provideShopApiProvider;
  Provider<SocialApi> provideSocialApiProvider;
  Provider<VersionApi> provideVersionApiProvider;
  Provider<WeatherApi> provideWeatherApiProvider;
  Provider<YardsService> provideYardsApiProvider;
  // PaymentTokenModule
  Provider<PaymentTokenRequestsExecutor> providePaymentTokenServiceProvider;
  // PresentationProvidersModule
  Provider<ResourceProvider> bindUiProviderProvider;
  // ProviderBindingModule
  Provider<HostEntityContextProvider> bindFacilityProviderProvider;
  // RemoteConfigModule
  Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;
  // RepositoryBindingModule
  Provider<AccountRepository> accountRepositoryProvider;
  Provider<BrasaVioRepository> brasaVioRepositoryProvider;
  Provider<BuddyRepository> buddyRepositoryProvider;
  Provider<GarteRixConfigRepository> configRepositoryProvider;
  Provider<FeedRepository> feedRepositoryProvider;
  Provider<GiveawayRepository> giveawayRepositoryProvider;
  Provider<NotificationsRepository> notificationsRepositoryProvider;
  Provider<PaymentSourceRepository> paymentRepositoryProvider;
  Provider<RemindersRepository> remindersRepositoryProvider;
  Provider<ReservationRepository> reservationRepositoryProvider;
  Provider<ScoringRepository> scoringRepositoryProvider;
  Provider<MidaZoRepository> velleVexRepositoryProvider;
  Provider<VersionRepository> versionRepositoryProvider;
  Provider<YardRepository> yardsRepositoryProvider;
  // RepositoryBindings
  Provider<ConfigRepository> bindConfigRepositoryProvider;
  Provider<OnboardingDataStore> bindOnboardingRepositoryProvider2;
  Provider<SessionDataStore> bindSessionRepositoryProvider;
  Provider<DataSyncController> bindSessionStoreProvider;
  Provider<DatabaseHandler> bindTransactionRunnerProvider;
  // RepositoryModule
  Provider<ReminderPreferences> bindRemindersRepositoryProvider;
  Provider<SessionStore> bindSessionRepositoryProvider2;
  // ServiceBindings
  Provider<AppSettingsRepository> bindAppSettingsRepositoryProvider;
  Provider<BrasaVioTransactionDao> bindBrasaVioTransactionRepositoryProvider;
  Provider<DeviceSettingsRepository> bindDeviceSettingsRepositoryProvider;
  // SharedUtilsModule
  Provider<FacilityConfigProvider> bindFacilityRepositoryProvider;
  Provider<ActionCallback> bindSharedUtilsProvider;
  // VersionAndUtilsBindingModule
  Provider<CacheClearable> commonUtilsProvider;
  Provider<VersionUpdateManager> versionDataSourceProvider;
  // app CacheModule
  Provider<CacheDataSource<FacilityDto>> provideFacilityCacheProvider;
  Provider<CacheDataSource<Weather>> provideShortLivedCacheProvider;
  // shared CacheModule
  Provider<CacheDataSource<BookingDetailsDto>> bookingDetailsCacheProvider;
  Provider<FacilityCacheDataSource<List<BookingReward>>> bookingRewardsCacheProvider;
  Provider<CacheDataSource<BookingsDto>> bookingsCacheProvider;
  Provider<FacilityCacheDataSource<BrasaVioBalanceDto>> brasaVioBalanceCacheProvider;
  Provider<FacilityCacheDataSource<BrasaVioExpiringBalancesDto>> brasaVioExpiringBalancesCacheProvider;
  Provider<FacilityCacheDataSource<BrasaVioOptionsDto>> brasaVioOptionsCacheProvider;
  Provider<FacilityCacheDataSource<List<BrasaVioTransactionDto>>> brasaVioTransactionsCacheProvider;
  Provider<CacheDataSource<BuddiesDto>> buddiesCacheProvider;
  Provider<CacheDataSource<BuddyInviteUrlDto>> buddyInviteUrlCacheProvider;
  Provider<CacheDataSource<BuddyRequestsDto>> buddyRequestsCacheProvider;
  Provider<CacheDataSource<CustomerInfoDto>> customerInfoCacheProvider;
  Provider<FacilityCacheDataSource<CustomerRoundsDto>> customerRoundsCacheProvider;
  Provider<CacheDataSource<List<LinkedFacility>>> linkedFacilitiesCacheProvider;
  Provider<FacilityCacheDataSource<MemberProgramsDto>> memberProgramsCacheProvider;
  Provider<FacilityCacheDataSource<NotificationsDto>> notificationsCacheProvider;
  Provider<FacilityCacheDataSource<PayeesDto>> payeesCacheProvider;
  Provider<FacilityCacheDataSource<ReloadInfoDto>> reloadInfoCacheProvider;
  Provider<CacheDataSource<SolbeZoDto>> solbeZoCacheProvider;
  Provider<CacheDataSource<VersionInfoDto>> versionInfoCacheProvider;
  Provider<CacheDataSource<YardEventsDto>> yardEventsCacheProvider;
  Provider<CacheDataSource<YardShopItemDetailsDto>> yardShopItemDetailsCacheProvider;
  Provider<CacheDataSource<YardsStoreDto>> yardsStoreCacheProvider;
  Provider<CacheDataSource<YardsStoreHistoryDto>> yardsStoreHistoryCacheProvider;
  Provider<CacheDataSource<YardsWeeklyStreakDto>> yardsWeeklyStreakCacheProvider;
  // @Inject constructors
  Provider<AppStateHandler> appStateHandlerProvider;
  Provider<BranchLinkHandler> branchLinkHandlerProvider;
  Provider<BrasaVioReloadOrderHolder> brasaVioReloadOrderHolderProvider;
  Provider<BuddySearchProvider> buddySearchProviderProvider;
  Provider<ChatClientProvider> chatClientProviderProvider;
  Provider<MidaZoCourseFilterProvider> midaZoCourseFilterProviderProvider;
  Provider<NetworkUseCase> networkUseCaseProvider;
  Provider<PayeeSearchProvider> payeeSearchProviderProvider;
  Provider<PaymentProcessorDataProvider> paymentProcessorDataProviderProvider;
  Provider<ReservationPlayersProvider> reservationPlayersProviderProvider;
  Provider<YardRewardsProcessorImplementation> yardRewardsProcessorImplementationProvider;
  Provider<YardsBalanceProcessorImplementation> yardsBalanceProcessorImplementationProvider;
  Provider<YardsReminderProvider> yardsReminderProviderProvider;

  SingletonCImpl(ApplicationContextModule applicationContextModuleParam, AppModule appModuleParam, CacheModule cacheModuleParam, app.di.repository.CacheModule cacheModule2Param, DatabaseModule databaseModuleParam, NetworkModule networkModuleParam, NetworkServiceModule networkServiceModuleParam, PaymentTokenModule paymentTokenModuleParam, RemoteConfigModule remoteConfigModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    this.cacheModule = cacheModuleParam;
    this.cacheModule2 = cacheModule2Param;
    this.databaseModule = databaseModuleParam;
    this.networkModule = networkModuleParam;
    this.networkServiceModule = networkServiceModuleParam;
    this.paymentTokenModule = paymentTokenModuleParam;
    this.remoteConfigModule = remoteConfigModuleParam;
    initialize();
  }

  NotificationsSettingsServiceImpl notificationsSettingsServiceImpl() {
    return new NotificationsSettingsServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  ConnectChatUserUseCase connectChatUserUseCase() {
    return ChatUseCaseFactory.newInstance(bindFacilityRepositoryImplProvider.get(), accountRepositoryProvider.get(), bindIntegrationRepositoryProvider.get(), chatClientProviderProvider.get(), ChatWrapperUseCaseFactory.newInstance(chatClientProviderProvider.get()));
  }

  CurrencyFormatter currencyFormatter() {
    return new CurrencyFormatter(provideDistanceFormatterProvider.get());
  }

  PermissionServiceImpl permissionServiceImpl() {
    return new PermissionServiceImpl(new PermissionCheckerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
  }

  ValidateInputFieldUseCase validateInputFieldUseCase() {
    return new ValidateInputFieldUseCase(bindUiProviderProvider.get());
  }

  CommonUseCase commonUseCase() {
    return CommonSimpleFactory.newInstance();
  }

  FormatTitleDateUseCase formatTitleDateUseCase() {
    return CommonUseCaseFactory.newInstance(provideDateHelperProvider.get(), bindUiProviderProvider.get());
  }

  BuddiesAnalyticsDataHolder buddiesAnalyticsDataHolder() {
    return CommonUtilsFactory.newInstance();
  }

  GetBuddySearchKeysUseCase getBuddySearchKeysUseCase() {
    return BuddiesUseCaseFactory.newInstance();
  }

  SearchBuddyUseCase searchBuddyUseCase() {
    return BuddyHelperFactory.newInstance();
  }

  FeedCommentViewDataMapper feedCommentViewDataMapper() {
    return new FeedCommentViewDataMapper(provideDateHelperProvider.get());
  }

  FeedItemViewDataMapper feedItemViewDataMapper() {
    return new FeedItemViewDataMapper(getScoreOverParUseCase(), courseRatingFormatter(), feedCommentViewDataMapper(), provideDateHelperProvider.get(), bindUiProviderProvider.get());
  }

  GetWeatherUseCase getWeatherUseCase() {
    return FacilityWithProvidersFactory.newInstance(bindFacilityRepositoryImplProvider.get(), bindUiProviderProvider.get());
  }

  CourseRatingFormatter courseRatingFormatter() {
    return new CourseRatingFormatter(provideDistanceFormatterProvider.get());
  }

  GetHorizontalCalendarDaysUseCase getHorizontalCalendarDaysUseCase() {
    return new GetHorizontalCalendarDaysUseCase(provideDateHelperProvider.get(), bindUiProviderProvider.get());
  }

  MidaZoViewDataMapper midaZoViewDataMapper() {
    return MidaZoDataFactory.newInstance(new GetMidaZoPriceRangeUseCase(provideDistanceFormatterProvider.get(), currencyFormatter()), provideDateHelperProvider.get(), provideDistanceFormatterProvider.get());
  }

  GetInProgressRoundUseCase getInProgressRoundUseCase() {
    return ScoringUseCaseFactory.newInstance(bindFacilityRepositoryImplProvider.get(), scoringRepositoryProvider.get());
  }

  GetCourseFilterItemsUseCase getCourseFilterItemsUseCase() {
    return new GetCourseFilterItemsUseCase(bindUiProviderProvider.get());
  }

  FilterVelleVexByCourseUseCase filterVelleVexByCourseUseCase() {
    return new FilterVelleVexByCourseUseCase(midaZoCourseFilterProviderProvider.get());
  }

  GetLastSelectedMidaZoCourseFilterUseCase getLastSelectedMidaZoCourseFilterUseCase() {
    return new GetLastSelectedMidaZoCourseFilterUseCase(midaZoCourseFilterProviderProvider.get());
  }

  YardsMapper yardsMapper() {
    return new YardsMapper(provideDistanceFormatterProvider.get());
  }

  BitmapEncoder bitmapEncoder() {
    return ImagesUtilsFactory.newInstance();
  }

  ImageLoaderUtils imageLoaderUtils() {
    return ApplicationContextFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  ScoringValueValidator scoringValueValidator() {
    return ScoringProviderFactory.newInstance(bindUiProviderProvider.get());
  }

  GetRoundSummaryUseCase getRoundSummaryUseCase() {
    return ScoringCompositeFactory.newInstance(scoringRepositoryProvider.get(), accountRepositoryProvider.get(), getScoreOverParUseCase(), courseRatingFormatter(), bindFacilityProviderProvider.get(), yardsMapper(), provideDateHelperProvider.get());
  }

  GetScoringTeeBoxesUseCase getScoringTeeBoxesUseCase() {
    return ScoringRepositoryUseCaseFactory.newInstance(scoringRepositoryProvider.get());
  }

  RedeemYardsUseCase redeemYardsUseCase() {
    return YardsUseCaseFactory.newInstance(bindFacilityProviderProvider.get(), giveawayRepositoryProvider.get(), yardsRepositoryProvider.get());
  }

  HashNumberFormatter hashNumberFormatter() {
    return YardsViewModelFactory.newInstance();
  }

  FormatYardsPriceUseCase formatYardsPriceUseCase() {
    return YardsSourceFactory.newInstance(provideDistanceFormatterProvider.get());
  }

  FormatYardsOrderDateUseCase formatYardsOrderDateUseCase() {
    return PreferencesUseCaseFactory.newInstance(provideDateHelperProvider.get(), bindUiProviderProvider.get());
  }

  AlarmNotificationScheduler alarmNotificationScheduler() {
    return AlarmSchedulerFactory.provideAlarmScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  CustomerDao provideCustomerDao() {
    return CustomerDaoFactory.provideCustomerDao(databaseModule, provideDatabaseProvider.get());
  }

  FacilityDao provideFacilityDao() {
    return FacilityDaoFactory.provideFacilityDao(databaseModule, provideDatabaseProvider.get());
  }

  BuddyDao provideBuddyDao() {
    return BuddyDaoFactory.provideBuddyDao(databaseModule, provideDatabaseProvider.get());
  }

  BuddiesResource buddiesResource() {
    return BuddiesResourceFactory.newInstance(buddiesCacheProvider.get(), bindBuddyApiProvider.get(), provideBuddyDao());
  }

  BuddyRequestDao provideBuddyRequestDao() {
    return BuddyRequestDaoFactory.provideBuddyRequestDao(databaseModule, provideDatabaseProvider.get());
  }

  PayeeDao providePayeeDao() {
    return BuddyFactory.provideBuddy(databaseModule, provideDatabaseProvider.get());
  }

  CustomerProfileDao provideCustomerProfileDao() {
    return CustomerProfileDaoFactory.provideCustomerProfileDao(databaseModule, provideDatabaseProvider.get());
  }

  GetScoreOverParUseCase getScoreOverParUseCase() {
    return ScoringNoArgFactory.newInstance();
  }

  PendingReservationDao providePlayerRequestDao() {
    return ReservationFactory.provideReservation(databaseModule, provideDatabaseProvider.get());
  }

  PaymentSourceDao providePaymentSourceDao() {
    return PaymentFactory.providePayment(databaseModule, provideDatabaseProvider.get());
  }

  NotificationDao provideNotificationDao() {
    return NotificationFactory.provideNotifications(databaseModule, provideDatabaseProvider.get());
  }

  YardsEventDao provideYardsEventDao() {
    return YardageFactory.provideYardage(databaseModule, provideDatabaseProvider.get());
  }

  YardsOrderDao provideYardsOrderDao() {
    return YardageTeeFactory.provideYardageTee(databaseModule, provideDatabaseProvider.get());
  }

  BookingDetailsDao provideBookingDetailsDao() {
    return BookingDetailsDaoFactory.provideBookingDetailsDao(databaseModule, provideDatabaseProvider.get());
  }

  BookingDao provideBookingDao() {
    return BookingsDaoFactory.provideBookingsDao(databaseModule, provideDatabaseProvider.get());
  }

  LorreTroDao provideLorreTroDao() {
    return ScoringHoleFactory.provideScoringHole(databaseModule, provideDatabaseProvider.get());
  }

  RoundDao provideRoundDao() {
    return ScoringRepositoryFactory.provideScoringRepository(databaseModule, provideDatabaseProvider.get());
  }

  com.evsara.golfapp.storage.brasavio.BrasaVioTransactionDao provideBrasaVioTransactionDao() {
    return BrasaVioTransactionDaoFactory.provideBrasaVioTransactionDao(databaseModule, provideDatabaseProvider.get());
  }

  BrasaVioBalanceDao provideBrasaVioBalanceDao() {
    return BrasaVioBalanceDaoFactory.provideBrasaVioBalanceDao(databaseModule, provideDatabaseProvider.get());
  }

  NetworkServiceFactory networkServiceFactory() {
    return NetworkServiceFactory2.provideNetworkClient(provideOkHttpClientBuilder(), provideRetrofitBuilder(), provideLoggingInterceptor(), bindSessionStoreProvider.get(), provideMoshiProvider.get(), networkUseCaseProvider.get(), new NetworkServiceAnalyticsUtils(bindAnalyticsTrackerProvider.get(), provideElapsedTimerProvider.get(), bindFacilityProviderProvider.get()));
  }

  Retrofit.Builder provideRetrofitBuilder() {
    return RetrofitBuilderFactory.provideRetrofitBuilder(networkModule, provideMoshiProvider.get());
  }

  OkHttpClient.Builder provideOkHttpClientBuilder() {
    return OkHttpBuilderFactory.provideOkHttpBuilder(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  HttpLoggingInterceptor provideLoggingInterceptor() {
    return LoggingInterceptorFactory.provideLoggingInterceptor(networkModule);
  }

  private void initialize() {
    this.bindAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(singletonCImpl, 0));
    this.provideDateHelperProvider = DoubleCheck.provider(new SwitchingProvider<DateHelper>(singletonCImpl, 1));
    this.provideDispatcherProviderProvider = DoubleCheck.provider(new SwitchingProvider<DispatcherProvider>(singletonCImpl, 2));
    this.provideDistanceFormatterProvider = DoubleCheck.provider(new SwitchingProvider<DistanceFormatter>(singletonCImpl, 3));
    this.provideElapsedTimerProvider = DoubleCheck.provider(new SwitchingProvider<ElapsedTimer>(singletonCImpl, 4));
    this.provideJsonConverterProvider = DoubleCheck.provider(new SwitchingProvider<JsonConverter>(singletonCImpl, 5));
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 6));
    this.provideTextCodecProvider = DoubleCheck.provider(new SwitchingProvider<TextCodec>(singletonCImpl, 7));
    this.bindAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonCImpl, 8));
    this.bindFacilityRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FacilityRepository>(singletonCImpl, 9));
    this.bindIntegrationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IntegrationRepository>(singletonCImpl, 10));
    this.bindOnboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingRepository>(singletonCImpl, 11));
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<Quick18Database>(singletonCImpl, 12));
    this.bindBrasaVioApiProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioApi>(singletonCImpl, 13));
    this.bindBuddyApiProvider = DoubleCheck.provider(new SwitchingProvider<BuddyApi>(singletonCImpl, 14));
    this.bindCreditCardServiceProvider = DoubleCheck.provider(new SwitchingProvider<CreditCardService>(singletonCImpl, 15));
    this.bindCustomerApiProvider = DoubleCheck.provider(new SwitchingProvider<CustomerApi>(singletonCImpl, 16));
    this.bindCustomerApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerApiService>(singletonCImpl, 17));
    this.bindFeedItemServiceProvider = DoubleCheck.provider(new SwitchingProvider<FeedItemService>(singletonCImpl, 18));
    this.bindGiveawayServiceProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayService>(singletonCImpl, 19));
    this.bindMidaZoServiceProvider = DoubleCheck.provider(new SwitchingProvider<MidaZoService>(singletonCImpl, 20));
    this.bindNotificationsApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsApi>(singletonCImpl, 21));
    this.bindReservationApiProvider = DoubleCheck.provider(new SwitchingProvider<ReservationApi>(singletonCImpl, 22));
    this.bindScoringApiProvider = DoubleCheck.provider(new SwitchingProvider<ScoringApi>(singletonCImpl, 23));
    this.bindVersionInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<VersionInfoService>(singletonCImpl, 24));
    this.bindYardsServiceProvider = DoubleCheck.provider(new SwitchingProvider<YardsApi>(singletonCImpl, 25));
    this.provideAccountApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountApi>(singletonCImpl, 26));
    this.provideChatApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatApi>(singletonCImpl, 27));
    this.provideContentApiProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(singletonCImpl, 28));
    this.provideFacilityApiProvider = DoubleCheck.provider(new SwitchingProvider<FacilityApi>(singletonCImpl, 29));
    this.provideGiveawayApiProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayApi>(singletonCImpl, 30));
    this.provideLoyaltyApiProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyApi>(singletonCImpl, 31));
    this.provideMembershipApiProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioMobileService>(singletonCImpl, 32));
    this.provideNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationService>(singletonCImpl, 33));
    this.provideOnboardingApiProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingApi>(singletonCImpl, 34));
    this.provideProfileApiProvider = DoubleCheck.provider(new SwitchingProvider<PaymentService>(singletonCImpl, 35));
    this.providePromoApiProvider = DoubleCheck.provider(new SwitchingProvider<FeedApi>(singletonCImpl, 36));
    this.provideReviewApiProvider = DoubleCheck.provider(new SwitchingProvider<ReviewApi>(singletonCImpl, 37));
    this.provideShopApiProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioService>(singletonCImpl, 38));
    this.provideSocialApiProvider = DoubleCheck.provider(new SwitchingProvider<SocialApi>(singletonCImpl, 39));
    this.provideVersionApiProvider = DoubleCheck.provider(new SwitchingProvider<VersionApi>(singletonCImpl, 40));
    this.provideWeatherApiProvider = DoubleCheck.provider(new SwitchingProvider<WeatherApi>(singletonCImpl, 41));
    this.provideYardsApiProvider = DoubleCheck.provider(new SwitchingProvider<YardsService>(singletonCImpl, 42));
    this.providePaymentTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentTokenRequestsExecutor>(singletonCImpl, 43));
    this.bindUiProviderProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(singletonCImpl, 44));
    this.bindFacilityProviderProvider = DoubleCheck.provider(new SwitchingProvider<HostEntityContextProvider>(singletonCImpl, 45));
    this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 46));
    this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonCImpl, 47));
    this.brasaVioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioRepository>(singletonCImpl, 48));
    this.buddyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BuddyRepository>(singletonCImpl, 49));
    this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GarteRixConfigRepository>(singletonCImpl, 50));
    this.feedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedRepository>(singletonCImpl, 51));
    this.giveawayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayRepository>(singletonCImpl, 52));
    this.notificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(singletonCImpl, 53));
    this.paymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentSourceRepository>(singletonCImpl, 54));
    this.remindersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemindersRepository>(singletonCImpl, 55));
    this.reservationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReservationRepository>(singletonCImpl, 56));
    this.scoringRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ScoringRepository>(singletonCImpl, 57));
    this.velleVexRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MidaZoRepository>(singletonCImpl, 58));
    this.versionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VersionRepository>(singletonCImpl, 59));
    this.yardsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YardRepository>(singletonCImpl, 60));
    this.bindConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(singletonCImpl, 61));
    this.bindOnboardingRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<OnboardingDataStore>(singletonCImpl, 62));
    this.bindSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SessionDataStore>(singletonCImpl, 63));
    this.bindSessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataSyncController>(singletonCImpl, 64));
    this.bindTransactionRunnerProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHandler>(singletonCImpl, 65));
    this.bindRemindersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReminderPreferences>(singletonCImpl, 66));
    this.bindSessionRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<SessionStore>(singletonCImpl, 67));
    this.bindAppSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppSettingsRepository>(singletonCImpl, 68));
    this.bindBrasaVioTransactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioTransactionDao>(singletonCImpl, 69));
    this.bindDeviceSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceSettingsRepository>(singletonCImpl, 70));
    this.bindFacilityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FacilityConfigProvider>(singletonCImpl, 71));
    this.bindSharedUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ActionCallback>(singletonCImpl, 72));
    this.commonUtilsProvider = DoubleCheck.provider(new SwitchingProvider<CacheClearable>(singletonCImpl, 73));
    this.versionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<VersionUpdateManager>(singletonCImpl, 74));
    this.provideFacilityCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<FacilityDto>>(singletonCImpl, 75));
    this.provideShortLivedCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<Weather>>(singletonCImpl, 76));
    this.bookingDetailsCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<BookingDetailsDto>>(singletonCImpl, 77));
    this.bookingRewardsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<List<BookingReward>>>(singletonCImpl, 78));
    this.bookingsCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<BookingsDto>>(singletonCImpl, 79));
    this.brasaVioBalanceCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<BrasaVioBalanceDto>>(singletonCImpl, 80));
    this.brasaVioExpiringBalancesCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<BrasaVioExpiringBalancesDto>>(singletonCImpl, 81));
    this.brasaVioOptionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<BrasaVioOptionsDto>>(singletonCImpl, 82));
    this.brasaVioTransactionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<List<BrasaVioTransactionDto>>>(singletonCImpl, 83));
    this.buddiesCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<BuddiesDto>>(singletonCImpl, 84));
    this.buddyInviteUrlCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<BuddyInviteUrlDto>>(singletonCImpl, 85));
    this.buddyRequestsCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<BuddyRequestsDto>>(singletonCImpl, 86));
    this.customerInfoCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<CustomerInfoDto>>(singletonCImpl, 87));
    this.customerRoundsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<CustomerRoundsDto>>(singletonCImpl, 88));
    this.linkedFacilitiesCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<List<LinkedFacility>>>(singletonCImpl, 89));
    this.memberProgramsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<MemberProgramsDto>>(singletonCImpl, 90));
    this.notificationsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<NotificationsDto>>(singletonCImpl, 91));
    this.payeesCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<PayeesDto>>(singletonCImpl, 92));
    this.reloadInfoCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<ReloadInfoDto>>(singletonCImpl, 93));
    this.solbeZoCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<SolbeZoDto>>(singletonCImpl, 94));
    this.versionInfoCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<VersionInfoDto>>(singletonCImpl, 95));
    this.yardEventsCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<YardEventsDto>>(singletonCImpl, 96));
    this.yardShopItemDetailsCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<YardShopItemDetailsDto>>(singletonCImpl, 97));
    this.yardsStoreCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<YardsStoreDto>>(singletonCImpl, 98));
    this.yardsStoreHistoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<YardsStoreHistoryDto>>(singletonCImpl, 99));
    this.yardsWeeklyStreakCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<YardsWeeklyStreakDto>>(singletonCImpl, 100));
    this.appStateHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AppStateHandler>(singletonCImpl, 101));
    this.branchLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<BranchLinkHandler>(singletonCImpl, 102));
    this.brasaVioReloadOrderHolderProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioReloadOrderHolder>(singletonCImpl, 103));
    this.buddySearchProviderProvider = DoubleCheck.provider(new SwitchingProvider<BuddySearchProvider>(singletonCImpl, 104));
    this.chatClientProviderProvider = DoubleCheck.provider(new SwitchingProvider<ChatClientProvider>(singletonCImpl, 105));
    this.midaZoCourseFilterProviderProvider = DoubleCheck.provider(new SwitchingProvider<MidaZoCourseFilterProvider>(singletonCImpl, 106));
    this.networkUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<NetworkUseCase>(singletonCImpl, 107));
    this.payeeSearchProviderProvider = DoubleCheck.provider(new SwitchingProvider<PayeeSearchProvider>(singletonCImpl, 108));
    this.paymentProcessorDataProviderProvider = DoubleCheck.provider(new SwitchingProvider<PaymentProcessorDataProvider>(singletonCImpl, 109));
    this.reservationPlayersProviderProvider = DoubleCheck.provider(new SwitchingProvider<ReservationPlayersProvider>(singletonCImpl, 110));
    this.yardRewardsProcessorImplementationProvider = DoubleCheck.provider(new SwitchingProvider<YardRewardsProcessorImplementation>(singletonCImpl, 111));
    this.yardsBalanceProcessorImplementationProvider = DoubleCheck.provider(new SwitchingProvider<YardsBalanceProcessorImplementation>(singletonCImpl, 112));
    this.yardsReminderProviderProvider = DoubleCheck.provider(new SwitchingProvider<YardsReminderProvider>(singletonCImpl, 113));
  }

  @Override
  public void inject(BootCompleteReceiver instance) {
    BootCompleteReceiverMembersInjector.injectBootCompleteListener(instance, bindSharedUtilsProvider.get());
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonCImpl);
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final SingletonCImpl singletonCImpl;
    private final int id;

    SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.evsara.shared.common.analytics.AnalyticsTracker
        return (T) AnalyticsServiceFactory.newInstance(AnalyticsFactory.provideAnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

        case 1: // com.evsara.shared.common.utils.DateHelper
        return (T) UtilsModuleFactory.provideDeviceInfo(singletonCImpl.appModule);

        case 2: // com.evsara.shared.common.dispatchers.DispatcherProvider
        return (T) DispatcherModuleFactory.provideDispatchers(singletonCImpl.appModule);

        case 3: // com.evsara.shared.common.utils.DistanceFormatter
        return (T) PreferenceModuleFactory.providePreferences(singletonCImpl.appModule);

        case 4: // app.timing.ElapsedTimer
        return (T) AuthModuleFactory.provideAuth(singletonCImpl.appModule);

        case 5: // com.evsara.shared.common.utils.JsonConverter
        return (T) SerializerModuleFactory.provideSerializer(singletonCImpl.appModule, singletonCImpl.provideMoshiProvider.get());

        case 6: // com.squareup.moshi.Moshi
        return (T) MoshiModuleFactory.provideMoshi(singletonCImpl.appModule);

        case 7: // com.evsara.shared.common.utils.TextCodec
        return (T) ValidatorModuleFactory.provideValidator(singletonCImpl.appModule);

        case 8: // com.evsara.golfapp.repository.app.AppRepository
        return (T) AppRepositoryFactory.newInstance(singletonCImpl.bindConfigRepositoryProvider.get(), singletonCImpl.bindSessionRepositoryProvider.get(), singletonCImpl.permissionServiceImpl(), singletonCImpl.notificationsSettingsServiceImpl(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 9: // com.evsara.golfapp.repository.facility.FacilityRepository
        return (T) FacilityRepositoryFactory.newInstance(singletonCImpl.provideWeatherApiProvider.get(), FacilityResourcesFactory.newInstance(singletonCImpl.provideFacilityApiProvider.get(), singletonCImpl.provideFacilityCacheProvider.get(), singletonCImpl.provideFacilityDao(), singletonCImpl.provideJsonConverterProvider.get()), singletonCImpl.provideFacilityDao(), singletonCImpl.provideShortLivedCacheProvider.get(), singletonCImpl.bindFacilityRepositoryProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 10: // com.evsara.golfapp.repository.integration.IntegrationRepository
        return (T) IntegrationRepositoryFactory.newInstance(singletonCImpl.provideChatApiProvider.get(), singletonCImpl.bindSessionRepositoryProvider.get(), singletonCImpl.bindConfigRepositoryProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 11: // com.evsara.golfapp.repository.onboarding.OnboardingRepository
        return (T) OnboardingRepositoryFactory.newInstance(singletonCImpl.provideOnboardingApiProvider.get(), singletonCImpl.bindSessionRepositoryProvider.get(), singletonCImpl.bindSessionRepositoryProvider2.get(), singletonCImpl.bindOnboardingRepositoryProvider2.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.yardsReminderProviderProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 12: // com.evsara.golfapp.storage.commons.db.Quick18Database
        return (T) DatabaseFactory.provideDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 13: // lanbeto.BrasaVioApi
        return (T) new app.briridex.BrasaVioRepository(singletonCImpl.provideShopApiProvider.get(), singletonCImpl.provideMembershipApiProvider.get());

        case 14: // app.buddy.api.BuddyApi
        return (T) new LoyaltyApiImpl(singletonCImpl.provideLoyaltyApiProvider.get());

        case 15: // payment.api.CreditCardService
        return (T) new PaymentServiceImpl(singletonCImpl.provideProfileApiProvider.get());

        case 16: // customer.api.CustomerApi
        return (T) new AccountRepositoryImpl(singletonCImpl.provideAccountApiProvider.get());

        case 17: // app.customer2.CustomerApiService
        return (T) new CustomerRepositoryImpl(singletonCImpl.provideOnboardingApiProvider.get());

        case 18: // app.feed.api.FeedItemService
        return (T) new FeedApiDelegate(singletonCImpl.providePromoApiProvider.get());

        case 19: // giveaway3.GiveawayService
        return (T) new GiveawayApiImpl(singletonCImpl.provideGiveawayApiProvider.get());

        case 20: // app.midazo.api.MidaZoService
        return (T) new TeeTimeServiceImpl(singletonCImpl.provideReviewApiProvider.get());

        case 21: // notifications3.NotificationsApi
        return (T) new NotificationRepository(singletonCImpl.provideNotificationServiceProvider.get());

        case 22: // app.network.reservation.ReservationApi
        return (T) new ReservationApiImpl(singletonCImpl.provideContentApiProvider.get());

        case 23: // scoring.ScoringApi
        return (T) new ScoringApiImpl(singletonCImpl.provideSocialApiProvider.get());

        case 24: // version.VersionInfoService
        return (T) new version2.VersionRepository(singletonCImpl.provideVersionApiProvider.get());

        case 25: // app.yards.api.YardsApi
        return (T) new YardsApiImpl(singletonCImpl.provideYardsApiProvider.get());

        case 26: // app.account.AccountApi
        return (T) ServiceProviderOneFactory.provideServiceOne(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 27: // app.chat3.ChatApi
        return (T) ServiceProviderTenFactory.provideServiceTen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 28: // content.ContentApi
        return (T) ServiceProviderThirteenFactory.provideServiceThirteen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 29: // app.network.api.FacilityApi
        return (T) ServiceProviderFourFactory.provideServiceFour(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 30: // giveaway2.GiveawayApi
        return (T) ServiceProviderSevenFactory.provideServiceSeven(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 31: // loyalty.LoyaltyApi
        return (T) ServiceProviderTwoFactory.provideServiceTwo(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 32: // app.briridex.BrasaVioMobileService
        return (T) ServiceProviderNineFactory.provideServiceNine(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 33: // notifications2.NotificationService
        return (T) ServiceProviderElevenFactory.provideServiceEleven(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 34: // app.customer.repository.OnboardingApi
        return (T) ServiceProviderThreeFactory.provideServiceThree(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 35: // app.payment4.PaymentService
        return (T) ServiceProviderTwelveFactory.provideServiceTwelve(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 36: // app.feed.api2.FeedApi
        return (T) ServiceProviderSixFactory.provideServiceSix(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 37: // review.ReviewApi
        return (T) ServiceProviderSixteenFactory.provideServiceSixteen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 38: // app.briridex.BrasaVioService
        return (T) ServiceProviderEightFactory.provideServiceEight(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 39: // social.SocialApi
        return (T) ServiceProviderFifteenFactory.provideServiceFifteen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 40: // version2.VersionApi
        return (T) ServiceProviderSeventeenFactory.provideServiceSeventeen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 41: // app.network.api.WeatherApi
        return (T) ServiceProviderFiveFactory.provideServiceFive(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 42: // yards.api.YardsService
        return (T) ServiceProviderEighteenFactory.provideServiceEighteen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 43: // com.evsara.shared.networkservice.api.payment.token.PaymentTokenRequestsExecutor
        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.paymentTokenModule.providePaymentTokenService(singletonCImpl.provideRetrofitBuilder(), singletonCImpl.provideOkHttpClientBuilder(), singletonCImpl.provideLoggingInterceptor(), singletonCImpl.provideMoshiProvider.get()));

        case 44: // com.evsara.shared.presentation.ui.common.providers.ResourceProvider
        return (T) ContextResourceProviderFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 45: // host.HostEntityContextProvider
        return (T) FacilityUseCaseFactory.newInstance(singletonCImpl.provideFacilityDao(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 46: // com.google.firebase.remoteconfig.FirebaseRemoteConfig
        return (T) RemoteConfigFactory.newInstance(singletonCImpl.remoteConfigModule);

        case 47: // com.evsara.shared.repository.account.AccountRepository
        return (T) AccountRepositoryFactory.newInstance(singletonCImpl.bindCustomerApiServiceProvider.get(), singletonCImpl.bindCustomerApiProvider.get(), singletonCImpl.provideCustomerDao(), AccountResourcesFactory.newInstance(singletonCImpl.bindCustomerApiServiceProvider.get(), singletonCImpl.customerInfoCacheProvider.get(), singletonCImpl.provideCustomerDao(), singletonCImpl.provideJsonConverterProvider.get()), singletonCImpl.bindSessionStoreProvider.get(), singletonCImpl.bindTransactionRunnerProvider.get(), singletonCImpl.commonUtilsProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.bookingRewardsCacheProvider.get(), singletonCImpl.memberProgramsCacheProvider.get(), singletonCImpl.linkedFacilitiesCacheProvider.get(), singletonCImpl.alarmNotificationScheduler(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 48: // com.evsara.shared.repository.brasavio.BrasaVioRepository
        return (T) BrasaVioRepositoryFactory.newInstance(BrasaVioBalanceResourceFactory.newInstance(singletonCImpl.brasaVioBalanceCacheProvider.get(), singletonCImpl.bindBrasaVioApiProvider.get(), singletonCImpl.bindAppSettingsRepositoryProvider.get(), singletonCImpl.bindFacilityProviderProvider.get()), BrasaVioTransactionResourceFactory.newInstance(singletonCImpl.bindBrasaVioTransactionRepositoryProvider.get(), singletonCImpl.bindBrasaVioApiProvider.get(), singletonCImpl.brasaVioTransactionsCacheProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get()), BrasaVioOptionsResourceFactory.newInstance(singletonCImpl.bindDeviceSettingsRepositoryProvider.get(), singletonCImpl.brasaVioOptionsCacheProvider.get(), singletonCImpl.bindBrasaVioApiProvider.get(), singletonCImpl.bindFacilityProviderProvider.get()), singletonCImpl.bindAppSettingsRepositoryProvider.get(), singletonCImpl.bindBrasaVioTransactionRepositoryProvider.get(), singletonCImpl.bindBrasaVioApiProvider.get(), singletonCImpl.brasaVioExpiringBalancesCacheProvider.get(), singletonCImpl.reloadInfoCacheProvider.get(), singletonCImpl.brasaVioReloadOrderHolderProvider.get(), singletonCImpl.yardRewardsProcessorImplementationProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 49: // com.evsara.shared.repository.buddy.BuddyRepository
        return (T) BuddyRepositoryFactory.newInstance(singletonCImpl.bindBuddyApiProvider.get(), singletonCImpl.provideBuddyDao(), singletonCImpl.buddiesResource(), singletonCImpl.provideBuddyRequestDao(), PayeesResourceFactory.newInstance(singletonCImpl.payeesCacheProvider.get(), singletonCImpl.bindBuddyApiProvider.get(), singletonCImpl.providePayeeDao()), singletonCImpl.providePayeeDao(), BuddyRequestsResourceFactory.newInstance(singletonCImpl.buddyRequestsCacheProvider.get(), singletonCImpl.bindBuddyApiProvider.get(), singletonCImpl.provideBuddyRequestDao()), singletonCImpl.provideCustomerProfileDao(), singletonCImpl.yardRewardsProcessorImplementationProvider.get(), singletonCImpl.buddyInviteUrlCacheProvider.get(), singletonCImpl.bindSessionRepositoryProvider2.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 50: // com.evsara.shared.repository.config.GarteRixConfigRepository
        return (T) ConfigRepositoryFactory.newInstance(singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 51: // com.evsara.shared.repository.feed.FeedRepository
        return (T) FeedRepositoryFactory.newInstance(singletonCImpl.bindFeedItemServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.yardRewardsProcessorImplementationProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get(), singletonCImpl.bindSessionRepositoryProvider2.get());

        case 52: // com.evsara.shared.repository.giveaway.GiveawayRepository
        return (T) new GiveawayRepositoryImplementation(singletonCImpl.bindGiveawayServiceProvider.get(), new ActiveGiveawayCountDataSource(singletonCImpl.bindGiveawayServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get()), new ActiveGiveawaysDataSource(singletonCImpl.bindGiveawayServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get()), new EndedGiveawaysDataSource(singletonCImpl.bindGiveawayServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get()), new GiveawayDetailsDataSource(singletonCImpl.bindGiveawayServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get()), new GiveawayEntryOptionsDataSource(singletonCImpl.bindGiveawayServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get()), singletonCImpl.paymentProcessorDataProviderProvider.get(), singletonCImpl.bindSessionRepositoryProvider2.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 53: // com.evsara.shared.repository.notifications.NotificationsRepository
        return (T) NotificationsRepositoryFactory.newInstance(NotificationsResourceFactory.newInstance(singletonCImpl.provideNotificationDao(), singletonCImpl.notificationsCacheProvider.get(), singletonCImpl.bindNotificationsApiProvider.get(), singletonCImpl.provideDateHelperProvider.get()), singletonCImpl.bindNotificationsApiProvider.get(), singletonCImpl.provideNotificationDao(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 54: // com.evsara.shared.repository.payment.PaymentSourceRepository
        return (T) com.evsara.shared.repository.payment.PaymentFactory.newInstance(PaymentResourcesFactory.newInstance(singletonCImpl.providePaymentSourceDao(), singletonCImpl.customerInfoCacheProvider.get(), singletonCImpl.bindCustomerApiServiceProvider.get()), singletonCImpl.bindCreditCardServiceProvider.get(), singletonCImpl.providePaymentSourceDao(), singletonCImpl.providePaymentTokenServiceProvider.get(), singletonCImpl.brasaVioReloadOrderHolderProvider.get(), singletonCImpl.paymentProcessorDataProviderProvider.get(), singletonCImpl.yardShopItemDetailsCacheProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 55: // com.evsara.shared.repository.reminders.RemindersRepository
        return (T) RemindersFactory.newInstance(singletonCImpl.alarmNotificationScheduler(), singletonCImpl.bindRemindersRepositoryProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 56: // com.evsara.shared.repository.reservation.ReservationRepository
        return (T) com.evsara.shared.repository.reservation.ReservationFactory.newInstance(singletonCImpl.bindReservationApiProvider.get(), singletonCImpl.providePlayerRequestDao(), singletonCImpl.provideBookingDetailsDao(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideBookingDao(), ReservationResourceFactory.newInstance(singletonCImpl.bookingsCacheProvider.get(), singletonCImpl.bindReservationApiProvider.get(), singletonCImpl.provideBookingDao(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get()), ReservationCacheFactory.newInstance(singletonCImpl.bindReservationApiProvider.get(), singletonCImpl.provideDateHelperProvider.get()), ReservationRecordCacheFactory.newInstance(singletonCImpl.bindReservationApiProvider.get(), singletonCImpl.provideDateHelperProvider.get()), singletonCImpl.yardRewardsProcessorImplementationProvider.get(), singletonCImpl.reservationPlayersProviderProvider.get(), singletonCImpl.provideBuddyDao(), singletonCImpl.buddiesResource(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.bindSessionRepositoryProvider2.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 57: // com.evsara.shared.repository.scoring.ScoringRepository
        return (T) com.evsara.shared.repository.scoring.ScoringRepositoryFactory.newInstance(singletonCImpl.provideLorreTroDao(), ScoringDetailCacheFactory.newInstance(singletonCImpl.bindScoringApiProvider.get(), singletonCImpl.provideDateHelperProvider.get()), singletonCImpl.bindScoringApiProvider.get(), ScoringResourceFactory.newInstance(singletonCImpl.provideRoundDao(), singletonCImpl.provideLorreTroDao(), singletonCImpl.bindScoringApiProvider.get(), singletonCImpl.customerRoundsCacheProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideJsonConverterProvider.get()), singletonCImpl.provideRoundDao(), ScoringDaoFactory.provideScoringDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get()), ScoringCacheFactory.newInstance(singletonCImpl.bindScoringApiProvider.get(), singletonCImpl.provideDateHelperProvider.get()), ScoringSessionFactory.provideScoringSession(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get()), ScoringSessionCacheFactory.newInstance(singletonCImpl.bindScoringApiProvider.get(), singletonCImpl.provideDateHelperProvider.get()), singletonCImpl.yardRewardsProcessorImplementationProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 58: // com.evsara.shared.repository.vellevex.MidaZoRepository
        return (T) VelleVexRepositoryFactory.newInstance(VelleVexBookingCacheFactory.newInstance(singletonCImpl.bindMidaZoServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get()), VelleVexSlotCacheFactory.newInstance(singletonCImpl.bindMidaZoServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get()), VelleVexPriceCacheFactory.newInstance(singletonCImpl.bindMidaZoServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get()), singletonCImpl.bindMidaZoServiceProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.providePlayerRequestDao(), singletonCImpl.providePaymentSourceDao(), singletonCImpl.paymentProcessorDataProviderProvider.get(), singletonCImpl.reservationPlayersProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 59: // com.evsara.shared.repository.version.VersionRepository
        return (T) VersionRepositoryFactory.newInstance(singletonCImpl.bindVersionInfoServiceProvider.get(), singletonCImpl.versionDataSourceProvider.get(), singletonCImpl.versionInfoCacheProvider.get(), singletonCImpl.bindSessionRepositoryProvider2.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 60: // com.evsara.shared.repository.yards.YardRepository
        return (T) YardsRepositoryFactory.newInstance(YardEventsResourceFactory.newInstance(singletonCImpl.provideYardsEventDao(), singletonCImpl.yardEventsCacheProvider.get(), singletonCImpl.bindYardsServiceProvider.get()), singletonCImpl.yardsWeeklyStreakCacheProvider.get(), YardsStoreResourceFactory.newInstance(YardageCourseFactory.provideYardageCourse(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get()), singletonCImpl.yardsStoreCacheProvider.get(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.yardsBalanceProcessorImplementationProvider.get()), SolbeZoResourceFactory.newInstance(YardageHoleFactory.provideYardageHole(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get()), singletonCImpl.solbeZoCacheProvider.get(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get()), YardsStoreHistoryResourceFactory.newInstance(singletonCImpl.provideYardsOrderDao(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.yardsStoreHistoryCacheProvider.get(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get()), singletonCImpl.provideYardsOrderDao(), singletonCImpl.yardsStoreHistoryCacheProvider.get(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.yardRewardsProcessorImplementationProvider.get(), singletonCImpl.yardsBalanceProcessorImplementationProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.yardShopItemDetailsCacheProvider.get(), singletonCImpl.paymentProcessorDataProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 61: // com.evsara.golfapp.storage.config.ConfigRepository
        return (T) ContextModuleFactory.provideContextModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 62: // com.evsara.golfapp.storage.onboarding.OnboardingDataStore
        return (T) ContextStorageFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 63: // com.evsara.golfapp.storage.session.SessionDataStore
        return (T) SessionStorageFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 64: // com.evsara.shared.common.utils.DataSyncController
        return (T) SessionRepositoryFactory.newInstance(singletonCImpl.bindSessionRepositoryProvider.get(), singletonCImpl.bindSessionRepositoryProvider2.get());

        case 65: // database.DatabaseHandler
        return (T) DaosFactory.newInstance(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideCustomerDao(), singletonCImpl.provideBookingDao(), singletonCImpl.providePlayerRequestDao(), singletonCImpl.provideBookingDetailsDao(), singletonCImpl.provideBuddyDao(), singletonCImpl.provideBuddyRequestDao(), singletonCImpl.providePayeeDao(), singletonCImpl.provideBrasaVioTransactionDao(), singletonCImpl.provideBrasaVioBalanceDao(), singletonCImpl.provideRoundDao(), singletonCImpl.providePaymentSourceDao(), singletonCImpl.provideNotificationDao(), singletonCImpl.provideCustomerProfileDao(), singletonCImpl.provideYardsOrderDao(), singletonCImpl.provideYardsEventDao());

        case 66: // com.evsara.shared.storage.reminders.ReminderPreferences
        return (T) new ReminderRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 67: // com.evsara.shared.storage.session.SessionStore
        return (T) com.evsara.shared.storage.session.SessionStorageFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 68: // brasavio.repository.AppSettingsRepository
        return (T) new BrasaVioBalanceRepositoryImpl(singletonCImpl.provideBrasaVioBalanceDao());

        case 69: // brasavio.repository.BrasaVioTransactionDao
        return (T) new BrasaVioTransactionRepositoryImpl(singletonCImpl.provideBrasaVioTransactionDao());

        case 70: // brasavio.repository.DeviceSettingsRepository
        return (T) new BrasaVioOptionRepositoryImpl(BrasaVioSummaryDaoFactory.provideBrasaVioSummaryDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get()));

        case 71: // com.evsara.golfapp.repository.facility.FacilityConfigProvider
        return (T) ProviderFactory.newInstance();

        case 72: // com.evsara.shared.common.utils.ActionCallback
        return (T) HelperFactory.newInstance(singletonCImpl.yardsReminderProviderProvider.get());

        case 73: // com.evsara.shared.repository.common.utils.CacheClearable
        return (T) new CustomerDataCache(singletonCImpl.customerInfoCacheProvider.get(), singletonCImpl.bookingRewardsCacheProvider.get(), singletonCImpl.brasaVioTransactionsCacheProvider.get(), singletonCImpl.brasaVioBalanceCacheProvider.get(), singletonCImpl.brasaVioOptionsCacheProvider.get(), singletonCImpl.brasaVioExpiringBalancesCacheProvider.get(), singletonCImpl.bookingsCacheProvider.get(), singletonCImpl.bookingDetailsCacheProvider.get(), singletonCImpl.yardsWeeklyStreakCacheProvider.get(), singletonCImpl.solbeZoCacheProvider.get(), singletonCImpl.yardsStoreHistoryCacheProvider.get(), singletonCImpl.linkedFacilitiesCacheProvider.get(), singletonCImpl.buddiesCacheProvider.get(), singletonCImpl.buddyRequestsCacheProvider.get(), singletonCImpl.payeesCacheProvider.get(), singletonCImpl.notificationsCacheProvider.get(), singletonCImpl.customerRoundsCacheProvider.get(), singletonCImpl.buddyInviteUrlCacheProvider.get());

        case 74: // com.evsara.shared.repository.version.VersionUpdateManager
        return (T) new VersionUpdateManagerImplementation(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDispatcherProviderProvider.get());

        case 75: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.facility.dto.FacilityDto>
        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.cacheModule2.provideFacilityCache(singletonCImpl.provideDateHelperProvider.get()));

        case 76: // com.evsara.shared.repository.common.cache.CacheDataSource<facility.Weather>
        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.cacheModule2.provideShortLivedCache(singletonCImpl.provideDateHelperProvider.get()));

        case 77: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto>
        return (T) BookingDetailsCacheFactory.newInstance(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 78: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<java.util.List<app.booking.BookingReward>>
        return (T) BookingRewardsCacheFactory.provideBookingRewards(singletonCImpl.cacheModule, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 79: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.reservation.dto.BookingsDto>
        return (T) BookingsCacheFactory.newInstance(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 80: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto>
        return (T) BrasaVioBalanceCacheFactory.newInstance(singletonCImpl.cacheModule, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 81: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioExpiringBalancesDto>
        return (T) BrasaVioExpiringBalancesFactory.provideExpiringBalances(singletonCImpl.cacheModule, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 82: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioOptionsDto>
        return (T) BrasaVioOptionsFactory.provideOptions(singletonCImpl.cacheModule, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 83: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<java.util.List<com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionDto>>
        return (T) BrasaVioTransactionsFactory.provideTransactions(singletonCImpl.cacheModule, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 84: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto>
        return (T) BuddiesCacheFactory.newInstance(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 85: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto>
        return (T) BuddyInviteUrlCacheFactory.newInstance(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 86: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto>
        return (T) BuddyRequestsCacheFactory.newInstance(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 87: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto>
        return (T) CustomerInfoCacheFactory.newInstance(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 88: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.scoring.dto.CustomerRoundsDto>
        return (T) CustomerRoundsCacheFactory.newInstance(singletonCImpl.cacheModule, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 89: // com.evsara.shared.repository.common.cache.CacheDataSource<java.util.List<app.models.member.LinkedFacility>>
        return (T) LinkedFacilitiesCacheFactory.provideLinkedFacilities(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 90: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.customer.dto.MemberProgramsDto>
        return (T) MemberProgramsFactory.provideMemberPrograms(singletonCImpl.cacheModule, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 91: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto>
        return (T) NotificationsFactory.provideNotifications(singletonCImpl.cacheModule, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 92: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.buddy.dto.PayeesDto>
        return (T) PayeesFactory.providePayees(singletonCImpl.cacheModule, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 93: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.brasavio.dto.ReloadInfoDto>
        return (T) ReloadInfoFactory.provideReloadInfo(singletonCImpl.cacheModule, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 94: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.SolbeZoDto>
        return (T) SolbeZoFactory.provideSolbeZo(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 95: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.common.api.version.dto.VersionInfoDto>
        return (T) VersionInfoFactory.provideVersionInfo(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 96: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.YardEventsDto>
        return (T) YardEventsFactory.provideYardEvents(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 97: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto>
        return (T) YardShopItemDetailsFactory.provideYardShopItemDetails(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 98: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.YardsStoreDto>
        return (T) YardsStoreCacheFactory.newInstance(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 99: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto>
        return (T) YardsStoreHistoryCacheFactory.newInstance(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 100: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.YardsWeeklyStreakDto>
        return (T) YardsWeeklyStreakCacheFactory.newInstance(singletonCImpl.cacheModule, singletonCImpl.provideDateHelperProvider.get());

        case 101: // com.evsara.shared.presentation.ui.app.state.AppStateHandler
        return (T) AppStateFactory.newInstance();

        case 102: // com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
        return (T) DeepLinkFactory.newInstance(singletonCImpl.provideJsonConverterProvider.get());

        case 103: // com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
        return (T) ReloadRepositoryFactory.newInstance(singletonCImpl.paymentProcessorDataProviderProvider.get());

        case 104: // com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
        return (T) BuddySearchFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get());

        case 105: // com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
        return (T) ContextChatWrapperFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDispatcherProviderProvider.get());

        case 106: // app.amount.MidaZoCourseFilterProvider
        return (T) new MidaZoCourseFilterProvider(singletonCImpl.bindFacilityProviderProvider.get());

        case 107: // com.evsara.shared.presentation.usecase.network.NetworkUseCase
        return (T) NetworkUseCaseFactory.newInstance(new SystemConnectivityMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

        case 108: // com.evsara.shared.presentation.usecase.buddies.search.PayeeSearchProvider
        return (T) BuddySearchStoreFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get());

        case 109: // com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
        return (T) PaymentUtilsFactory.newInstance(singletonCImpl.provideCustomerDao(), singletonCImpl.provideJsonConverterProvider.get());

        case 110: // com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider
        return (T) ReservationProviderFactory.newInstance();

        case 111: // com.evsara.golfapp.repository.yards.provider.YardRewardsProcessorImplementation
        return (T) com.evsara.golfapp.repository.yards.provider.YardsRepositoryFactory.newInstance(singletonCImpl.provideFacilityDao(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.yardsStoreCacheProvider.get(), singletonCImpl.yardEventsCacheProvider.get(), singletonCImpl.yardsBalanceProcessorImplementationProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 112: // com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
        return (T) CustomerRepositoryFactory.newInstance(singletonCImpl.provideCustomerDao());

        case 113: // com.evsara.golfapp.repository.commons.utils.YardsReminderProvider
        return (T) UtilsReminderFactory.newInstance(singletonCImpl.bindRemindersRepositoryProvider.get(), singletonCImpl.alarmNotificationScheduler(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }
}
