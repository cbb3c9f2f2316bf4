package com.evsara.golfapp;

import app.account.AccountApi;
import app.account.AccountRepositoryImpl;
import app.amount.FilterVelleVexByCourseUseCase;
import app.amount.GetHorizontalCalendarDaysUseCase;
import app.amount.GetLastSelectedMidaZoCourseFilterUseCase;
import app.amount.GetMidaZoPriceRangeUseCase;
import app.amount.MidaZoCourseFilterProvider;
import app.booking.BookingReward;
import app.brasavio.ParseBrasaVioAmountUseCase;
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
import app.di.repository.CacheModule;
import app.feed.FeedCommentViewDataMapper;
import app.feed.FeedItemViewDataMapper;
import app.feed.api.FeedItemService;
import app.feed.api2.FeedApi;
import app.feed.api2.FeedApiDelegate;
import app.giveaway.mapper.GiveawaysViewDataMapper;
import app.midazo.api.MidaZoService;
import app.models.member.LinkedFacility;
import app.network.api.FacilityApi;
import app.network.api.WeatherApi;
import app.network.reservation.ReservationApi;
import app.orders.mapping.OrderItemMapper;
import app.payment4.PaymentService;
import app.payment4.PaymentServiceImpl;
import app.rewards.RewardActions;
import app.timing.ElapsedTimer;
import app.ui.mapper.YardsMapper;
import app.yards.api.YardsApi;
import app.yards.mappers.EarnYardsViewStateMapper;
import app.yards.orders.YardsOrdersViewStateMapper;
import balance.YardsBalanceProcessor;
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
import com.evsara.golfapp.presentation.commons.providers.FacilityConfigProviderImplementation;
import com.evsara.golfapp.presentation.commons.providers.ProviderFactory;
import com.evsara.golfapp.presentation.commons.utils.CommonsUtilsImpl;
import com.evsara.golfapp.presentation.commons.utils.CommonsUtilsProvider;
import com.evsara.golfapp.presentation.commons.utils.HelperFactory;
import com.evsara.golfapp.presentation.commons.utils.WrapperFactory;
import com.evsara.golfapp.presentation.ui.app.analytics.AnalyticsIdentityHandler;
import com.evsara.golfapp.presentation.ui.app.analytics.AnalyticsViewModelFactory;
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.golfapp.presentation.ui.buddies.common.utils.CommonUtilsFactory;
import com.evsara.golfapp.presentation.ui.commons.utils.CommonsHelperFactory;
import com.evsara.golfapp.presentation.ui.commons.utils.CommonsUtilsFactory;
import com.evsara.golfapp.presentation.ui.commons.utils.FlagState;
import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder;
import com.evsara.golfapp.presentation.usecase.account.AccountUseCaseFactory;
import com.evsara.golfapp.presentation.usecase.account.GetPushNotificationsTokenUseCase;
import com.evsara.golfapp.presentation.usecase.account.OnboardingUseCaseFactory;
import com.evsara.golfapp.presentation.usecase.account.SyncPushNotificationsTokenUseCase;
import com.evsara.golfapp.presentation.usecase.buddies.operations.BuddyOperationUseCase;
import com.evsara.golfapp.presentation.usecase.buddies.operations.BuddyOperationsFactory;
import com.evsara.golfapp.presentation.usecase.chat.ChatIntegrationFactory;
import com.evsara.golfapp.presentation.usecase.chat.ChatSessionFactory;
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase;
import com.evsara.golfapp.presentation.usecase.chat.RegisterChatUserUseCase;
import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase;
import com.evsara.golfapp.presentation.usecase.facility.FacilityWithProvidersFactory;
import com.evsara.golfapp.presentation.usecase.facility.GetWeatherUseCase;
import com.evsara.golfapp.presentation.usecase.scoring.GetInProgressRoundUseCase;
import com.evsara.golfapp.presentation.usecase.scoring.ScoringUseCaseFactory;
import com.evsara.golfapp.repository.app.AppConfigRepositoryImplementation;
import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.golfapp.repository.app.AppRepositoryFactory;
import com.evsara.golfapp.repository.commons.utils.UtilsReminderFactory;
import com.evsara.golfapp.repository.commons.utils.YardsReminderProvider;
import com.evsara.golfapp.repository.facility.FacilityConfigProvider;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.golfapp.repository.facility.FacilityRepositoryFactory;
import com.evsara.golfapp.repository.facility.FacilityRepositoryImplementation;
import com.evsara.golfapp.repository.facility.FacilityUseCaseFactory;
import com.evsara.golfapp.repository.facility.HostEntityContextProviderImplementation;
import com.evsara.golfapp.repository.facility.resources.FacilityResource;
import com.evsara.golfapp.repository.facility.resources.FacilityResourcesFactory;
import com.evsara.golfapp.repository.integration.IntegrationRepository;
import com.evsara.golfapp.repository.integration.IntegrationRepositoryFactory;
import com.evsara.golfapp.repository.integration.IntegrationRepositoryImplementation;
import com.evsara.golfapp.repository.onboarding.OnboardingRepository;
import com.evsara.golfapp.repository.onboarding.OnboardingRepositoryFactory;
import com.evsara.golfapp.repository.onboarding.OnboardingRepositoryImplementation;
import com.evsara.golfapp.repository.yards.provider.CustomerRepositoryFactory;
import com.evsara.golfapp.repository.yards.provider.YardRewardsProcessorImplementation;
import com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation;
import com.evsara.golfapp.storage.brasavio.BrasaVioBalanceDao;
import com.evsara.golfapp.storage.brasavio.BrasaVioOptionDao;
import com.evsara.golfapp.storage.commons.db.DaosFactory;
import com.evsara.golfapp.storage.commons.db.DatabaseHandlerImplementation;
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
import com.evsara.golfapp.storage.config.ConfigRepositoryImpl;
import com.evsara.golfapp.storage.config.ContextModuleFactory;
import com.evsara.golfapp.storage.facility.FacilityDao;
import com.evsara.golfapp.storage.onboarding.ContextStorage;
import com.evsara.golfapp.storage.onboarding.ContextStorageFactory;
import com.evsara.golfapp.storage.onboarding.OnboardingDataStore;
import com.evsara.golfapp.storage.session.SessionDataStore;
import com.evsara.golfapp.storage.session.SessionHandlerImplementation;
import com.evsara.golfapp.storage.session.SessionRepositoryFactory;
import com.evsara.golfapp.storage.session.SessionRepositoryImpl;
import com.evsara.golfapp.storage.session.SessionStorageFactory;
import com.evsara.shared.common.analytics.AnalyticsProviderFactory;
import com.evsara.shared.common.analytics.AnalyticsServiceFactory;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.analytics.AnalyticsTrackerImplementation;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.ActionCallback;
import com.evsara.shared.common.utils.ConnectionMonitor;
import com.evsara.shared.common.utils.DataSyncController;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.common.utils.ResultCallback;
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
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingCostViewDataMapper;
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingDetailsMapperFactory;
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingDetailsPresenterFactory;
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingDetailsViewDataMapper;
import com.evsara.shared.presentation.ui.buddies.profile.mappers.ProfileBuddyViewDataMapper;
import com.evsara.shared.presentation.ui.buddies.profile.mappers.ProfileMapperFactory;
import com.evsara.shared.presentation.ui.chat.common.usecase.ChatUseCaseFactory;
import com.evsara.shared.presentation.ui.chat.common.usecase.ChatWrapperUseCaseFactory;
import com.evsara.shared.presentation.ui.chat.common.usecase.RevokeChatPushNotificationsTokenUseCase;
import com.evsara.shared.presentation.ui.chat.common.usecase.SyncChatPushNotificationsTokenUseCase;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatPushHandler;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatWrapperFactory;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ContextChatWrapperFactory;
import com.evsara.shared.presentation.ui.common.providers.ContextResourceProviderFactory;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation;
import com.evsara.shared.presentation.ui.common.views.images.utils.ApplicationContextFactory;
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder;
import com.evsara.shared.presentation.ui.common.views.images.utils.ImageLoaderUtils;
import com.evsara.shared.presentation.ui.common.views.images.utils.ImagesUtilsFactory;
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder;
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoDataFactory;
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoViewDataMapper;
import com.evsara.shared.presentation.ui.yards.common.wrapper.AdClientProvider;
import com.evsara.shared.presentation.usecase.buddies.BuddiesUseCaseFactory;
import com.evsara.shared.presentation.usecase.buddies.BuddyHelperFactory;
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase;
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase;
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchCoordinatorFactory;
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchFactory;
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider;
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchStoreFactory;
import com.evsara.shared.presentation.usecase.buddies.search.GetSearchCustomerUseCase;
import com.evsara.shared.presentation.usecase.buddies.search.PayeeSearchProvider;
import com.evsara.shared.presentation.usecase.chat.ChatHelperFactory;
import com.evsara.shared.presentation.usecase.chat.ChatManager;
import com.evsara.shared.presentation.usecase.chat.ChatManagerFactory;
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase;
import com.evsara.shared.presentation.usecase.common.CommonSimpleFactory;
import com.evsara.shared.presentation.usecase.common.CommonUseCase;
import com.evsara.shared.presentation.usecase.common.CommonUseCaseFactory;
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase;
import com.evsara.shared.presentation.usecase.feed.FeedUseCaseFactory;
import com.evsara.shared.presentation.usecase.feed.GetFeedFiltersUseCase;
import com.evsara.shared.presentation.usecase.gps.ComputeGpsDistanceUseCase;
import com.evsara.shared.presentation.usecase.gps.GpsUseCaseFactory;
import com.evsara.shared.presentation.usecase.network.NetworkUseCase;
import com.evsara.shared.presentation.usecase.network.NetworkUseCaseFactory;
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase;
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase;
import com.evsara.shared.presentation.usecase.payment.PaymentServiceFactory;
import com.evsara.shared.presentation.usecase.payment.PaymentSimpleFactory;
import com.evsara.shared.presentation.usecase.payment.PaymentUseCaseFactory;
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase;
import com.evsara.shared.presentation.usecase.scoring.FilterScoringCoursesUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetCompletedHolesOptionsUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetLocationQualityUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetRoundFinalParUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetScoringTeeBoxesUseCase;
import com.evsara.shared.presentation.usecase.scoring.ScoringAccountUseCaseFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringAvailabilityPolicy;
import com.evsara.shared.presentation.usecase.scoring.ScoringCompositeFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringHelperFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringNoArgFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringPlainFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringProviderFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringRepositoryUseCaseFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringServiceFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringSimpleFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator;
import com.evsara.shared.presentation.usecase.vellevex.players.PlayersProcessorFactory;
import com.evsara.shared.presentation.usecase.vellevex.players.PlayersUseCaseFactory;
import com.evsara.shared.presentation.usecase.yards.FormatYardsOrderDateUseCase;
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase;
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase;
import com.evsara.shared.presentation.usecase.yards.GetPaymentMethodsUseCase;
import com.evsara.shared.presentation.usecase.yards.GetYardsRedemptionCostEntriesUseCase;
import com.evsara.shared.presentation.usecase.yards.GetYardsStoreRedeemItemsUseCase;
import com.evsara.shared.presentation.usecase.yards.HashNumberFormatter;
import com.evsara.shared.presentation.usecase.yards.PreferencesUseCaseFactory;
import com.evsara.shared.presentation.usecase.yards.RedeemYardsUseCase;
import com.evsara.shared.presentation.usecase.yards.UiStateFactory;
import com.evsara.shared.presentation.usecase.yards.YardsHelperFactory;
import com.evsara.shared.presentation.usecase.yards.YardsProviderFactory;
import com.evsara.shared.presentation.usecase.yards.YardsSourceFactory;
import com.evsara.shared.presentation.usecase.yards.YardsUseCaseFactory;
import com.evsara.shared.presentation.usecase.yards.YardsViewModelFactory;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.account.AccountRepositoryFactory;
import com.evsara.shared.repository.account.AccountRepositoryImplementation;
import com.evsara.shared.repository.account.resources.AccountResourcesFactory;
import com.evsara.shared.repository.account.resources.CustomerResource;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryFactory;
import com.evsara.shared.repository.brasavio.BrasaVioRepositoryImplementation;
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder;
import com.evsara.shared.repository.brasavio.reload.ReloadRepositoryFactory;
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResource;
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResourceFactory;
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResource;
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResourceFactory;
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionResourceFactory;
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionsResource;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.buddy.BuddyRepositoryFactory;
import com.evsara.shared.repository.buddy.BuddyRepositoryImplementation;
import com.evsara.shared.repository.buddy.resources.BuddiesResource;
import com.evsara.shared.repository.buddy.resources.BuddiesResourceFactory;
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource;
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResourceFactory;
import com.evsara.shared.repository.buddy.resources.PayeesResource;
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
import com.evsara.shared.repository.common.utils.CacheBundleFactory;
import com.evsara.shared.repository.common.utils.CacheClearable;
import com.evsara.shared.repository.common.utils.CustomerDataCache;
import com.evsara.shared.repository.config.ConfigRepositoryFactory;
import com.evsara.shared.repository.config.GarteRixConfigRepository;
import com.evsara.shared.repository.config.RemoteConfigRepositoryImplementation;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.feed.FeedRepositoryFactory;
import com.evsara.shared.repository.feed.FeedRepositoryImplementation;
import com.evsara.shared.repository.giveaway.GiveawayRepository;
import com.evsara.shared.repository.giveaway.GiveawayRepositoryImplementation;
import com.evsara.shared.repository.giveaway.cache.ActiveGiveawayCountDataSource;
import com.evsara.shared.repository.giveaway.cache.ActiveGiveawaysDataSource;
import com.evsara.shared.repository.giveaway.cache.EndedGiveawaysDataSource;
import com.evsara.shared.repository.giveaway.cache.GiveawayDetailsDataSource;
import com.evsara.shared.repository.giveaway.cache.GiveawayEntryOptionsDataSource;
import com.evsara.shared.repository.notifications.NotificationsRepository;
import com.evsara.shared.repository.notifications.NotificationsRepositoryFactory;
import com.evsara.shared.repository.notifications.NotificationsRepositoryImplementation;
import com.evsara.shared.repository.notifications.resource.NotificationsResource;
import com.evsara.shared.repository.notifications.resource.NotificationsResourceFactory;
import com.evsara.shared.repository.payment.PaymentRepositoryImplementation;
import com.evsara.shared.repository.payment.PaymentSourceRepository;
import com.evsara.shared.repository.payment.resources.PaymentResource;
import com.evsara.shared.repository.payment.resources.PaymentResourcesFactory;
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider;
import com.evsara.shared.repository.payment.utils.PaymentUtilsFactory;
import com.evsara.shared.repository.reminders.RemindersFactory;
import com.evsara.shared.repository.reminders.RemindersRepository;
import com.evsara.shared.repository.reminders.RemindersRepositoryImplementation;
import com.evsara.shared.repository.reservation.ReservationRepository;
import com.evsara.shared.repository.reservation.ReservationRepositoryImplementation;
import com.evsara.shared.repository.reservation.cache.BookingDetailsDataSource;
import com.evsara.shared.repository.reservation.cache.ReservationCacheFactory;
import com.evsara.shared.repository.reservation.cache.ReservationInviteUrlDataSource;
import com.evsara.shared.repository.reservation.cache.ReservationRecordCacheFactory;
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider;
import com.evsara.shared.repository.reservation.providers.ReservationProviderFactory;
import com.evsara.shared.repository.reservation.resource.BookingListResource;
import com.evsara.shared.repository.reservation.resource.ReservationResourceFactory;
import com.evsara.shared.repository.scoring.ScoringRepository;
import com.evsara.shared.repository.scoring.ScoringRepositoryImplementation;
import com.evsara.shared.repository.scoring.cache.HolesDataSource;
import com.evsara.shared.repository.scoring.cache.RoundTypesDataSource;
import com.evsara.shared.repository.scoring.cache.ScoringCacheFactory;
import com.evsara.shared.repository.scoring.cache.ScoringDetailCacheFactory;
import com.evsara.shared.repository.scoring.cache.ScoringSessionCacheFactory;
import com.evsara.shared.repository.scoring.cache.TeeBoxesDataSource;
import com.evsara.shared.repository.scoring.resource.RoundsResource;
import com.evsara.shared.repository.scoring.resource.ScoringResourceFactory;
import com.evsara.shared.repository.vellevex.MidaZoRepository;
import com.evsara.shared.repository.vellevex.MidaZoRepositoryImplementation;
import com.evsara.shared.repository.vellevex.VelleVexRepositoryFactory;
import com.evsara.shared.repository.vellevex.cache.MidaZoDetailsDataSource;
import com.evsara.shared.repository.vellevex.cache.PromoteVelleVexDataSource;
import com.evsara.shared.repository.vellevex.cache.VelleVexBookingCacheFactory;
import com.evsara.shared.repository.vellevex.cache.VelleVexDataSource;
import com.evsara.shared.repository.vellevex.cache.VelleVexPriceCacheFactory;
import com.evsara.shared.repository.vellevex.cache.VelleVexSlotCacheFactory;
import com.evsara.shared.repository.version.VersionRepository;
import com.evsara.shared.repository.version.VersionRepositoryFactory;
import com.evsara.shared.repository.version.VersionRepositoryImplementation;
import com.evsara.shared.repository.version.VersionUpdateManager;
import com.evsara.shared.repository.version.VersionUpdateManagerImplementation;
import com.evsara.shared.repository.yards.YardRepository;
import com.evsara.shared.repository.yards.YardsRepositoryFactory;
import com.evsara.shared.repository.yards.YardsRepositoryImplementation;
import com.evsara.shared.repository.yards.resource.SolbeZoItemResource;
import com.evsara.shared.repository.yards.resource.SolbeZoResourceFactory;
import com.evsara.shared.repository.yards.resource.YardEventsResourceFactory;
import com.evsara.shared.repository.yards.resource.YardsEventsResource;
import com.evsara.shared.repository.yards.resource.YardsOrdersResource;
import com.evsara.shared.repository.yards.resource.YardsStoreHistoryResourceFactory;
import com.evsara.shared.repository.yards.resource.YardsStoreItemResource;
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
import com.evsara.shared.storage.scoring.HoleDao;
import com.evsara.shared.storage.scoring.LorreTroDao;
import com.evsara.shared.storage.scoring.RoundDao;
import com.evsara.shared.storage.scoring.RoundTypeDao;
import com.evsara.shared.storage.session.SessionStore;
import com.evsara.shared.storage.yards.SolbeZoDao;
import com.evsara.shared.storage.yards.YardsEventDao;
import com.evsara.shared.storage.yards.YardsOrderDao;
import com.evsara.shared.storage.yards.YardsStoreItemDao;
import com.evsara.shared.systemservice.alarm.AlarmNotificationScheduler;
import com.evsara.shared.systemservice.alarm.AlarmSchedulerFactory;
import com.evsara.shared.systemservice.alarm.NotificationScheduler;
import com.evsara.shared.systemservice.alarm.receivers.AlarmReceiver;
import com.evsara.shared.systemservice.alarm.receivers.AlarmReceiverEntryPoint;
import com.evsara.shared.systemservice.alarm.receivers.AlarmReceiverMembersInjector;
import com.evsara.shared.systemservice.alarm.receivers.BootCompleteReceiver;
import com.evsara.shared.systemservice.alarm.receivers.BootCompleteReceiverEntryPoint;
import com.evsara.shared.systemservice.alarm.receivers.BootCompleteReceiverMembersInjector;
import com.evsara.shared.systemservice.connectivity.ConnectivityMonitor;
import com.evsara.shared.systemservice.connectivity.SystemConnectivityMonitor;
import com.evsara.shared.systemservice.location.LocationProvider;
import com.evsara.shared.systemservice.location.LocationStateChecker;
import com.evsara.shared.systemservice.location.LocationTracker;
import com.evsara.shared.systemservice.location.SystemLocationStateChecker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import content.ContentApi;
import content.ReservationApiImpl;
import currency.CurrencyFormatter;
import currency.ProcessInputAmountUseCase;
import currency.ValidateInputFieldUseCase;
import customer.api.CustomerApi;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import data.DataService;
import data.NotificationsSettingsServiceImpl;
import database.DatabaseHandler;
import facility.Weather;
import facilitydetails.FacilityDetailsViewDataMapper;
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
import mappers.ReminderViewStateMapper;
import mappers.SolbeZoViewStateMapper;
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
import notifications.NotificationSender;
import notifications2.NotificationRepository;
import notifications2.NotificationService;
import notifications3.NotificationsApi;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import payment.api.CreditCardService;
import payment.di.PaymentTokenModule;
import permissions.ApiService;
import permissions.PermissionChecker;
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
import yards.store.mappers.YardsStoreViewDataMapper;
import yards4.WeeklyYardsStreakMapper;

@DaggerGenerated
final class SingletonCImpl implements GolfApplicationInjector, AlarmReceiverEntryPoint, BootCompleteReceiverEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  final ApplicationContextModule applicationContextModule;
  final DatabaseModule databaseModule;
  final NetworkServiceModule networkServiceModule;
  final RemoteConfigModule remoteConfigModule;
  final CacheModule cacheModule;
  final AppModule appModule;
  final NetworkModule networkModule;
  final PaymentTokenModule paymentTokenModule;
  final com.evsara.shared.repository.common.di.CacheModule cacheModule2;
  final SingletonCImpl singletonCImpl = this;
  Provider<ChatClientProvider> chatClientProviderProvider;
  Provider<DispatcherProvider> provideDispatcherProviderProvider;
  Provider<ResourceProvider> bindUiProviderProvider;
  Provider<ElapsedTimer> provideElapsedTimerProvider;
  Provider<AdClientProvider> adClientProviderProvider;
  Provider<AnalyticsTracker> bindAnalyticsTrackerProvider;
  Provider<ResultCallback> bindCommonsUtilsProvider;
  Provider<ActionCallback> bindSharedUtilsProvider;
  Provider<YardsReminderProvider> yardsReminderProviderProvider;
  Provider<ReminderPreferences> bindRemindersRepositoryProvider;
  Provider<JsonConverter> provideJsonConverterProvider;
  Provider<Moshi> provideMoshiProvider;
  Provider<OnboardingRepository> bindOnboardingRepositoryProvider;
  Provider<OnboardingApi> provideOnboardingApiProvider;
  Provider<DataSyncController> bindSessionStoreProvider;
  Provider<SessionDataStore> bindSessionRepositoryProvider;
  Provider<SessionStore> bindSessionRepository2Provider;
  Provider<ConnectionMonitor> bindNetworkUseCaseProvider;
  Provider<NetworkUseCase> networkUseCaseProvider;
  Provider<HostEntityContextProvider> bindFacilityProviderProvider;
  Provider<Quick18Database> provideDatabaseProvider;
  Provider<OnboardingDataStore> bindOnboardingRepository2Provider;
  Provider<ChatPushHandler> chatPushHandlerProvider;
  Provider<AccountRepository> accountRepositoryProvider;
  Provider<CustomerApiService> bindCustomerApiServiceProvider;
  Provider<CustomerApi> bindCustomerApiProvider;
  Provider<AccountApi> provideAccountApiProvider;
  Provider<CacheDataSource<CustomerInfoDto>> customerInfoCacheProvider;
  Provider<DateHelper> provideDateHelperProvider;
  Provider<DatabaseHandler> bindTransactionRunnerProvider;
  Provider<CacheClearable> commonUtilsProvider;
  Provider<FacilityCacheDataSource<List<BookingReward>>> bookingRewardsCacheProvider;
  Provider<FacilityCacheDataSource<List<BrasaVioTransactionDto>>> brasaVioTransactionsCacheProvider;
  Provider<FacilityCacheDataSource<BrasaVioBalanceDto>> brasaVioBalanceCacheProvider;
  Provider<FacilityCacheDataSource<BrasaVioOptionsDto>> brasaVioOptionsCacheProvider;
  Provider<FacilityCacheDataSource<BrasaVioExpiringBalancesDto>> brasaVioExpiringBalancesCacheProvider;
  Provider<CacheDataSource<BookingsDto>> bookingsCacheProvider;
  Provider<CacheDataSource<BookingDetailsDto>> bookingDetailsCacheProvider;
  Provider<CacheDataSource<YardsWeeklyStreakDto>> yardsWeeklyStreakCacheProvider;
  Provider<CacheDataSource<SolbeZoDto>> solbeZoCacheProvider;
  Provider<CacheDataSource<YardsStoreHistoryDto>> yardsStoreHistoryCacheProvider;
  Provider<CacheDataSource<List<LinkedFacility>>> linkedFacilitiesCacheProvider;
  Provider<CacheDataSource<BuddiesDto>> buddiesCacheProvider;
  Provider<CacheDataSource<BuddyRequestsDto>> buddyRequestsCacheProvider;
  Provider<FacilityCacheDataSource<PayeesDto>> payeesCacheProvider;
  Provider<FacilityCacheDataSource<NotificationsDto>> notificationsCacheProvider;
  Provider<FacilityCacheDataSource<CustomerRoundsDto>> customerRoundsCacheProvider;
  Provider<CacheDataSource<BuddyInviteUrlDto>> buddyInviteUrlCacheProvider;
  Provider<FacilityCacheDataSource<MemberProgramsDto>> memberProgramsCacheProvider;
  Provider<AppRepository> bindAppRepositoryProvider;
  Provider<ConfigRepository> bindConfigRepositoryProvider;
  Provider<FeedRepository> feedRepositoryProvider;
  Provider<FeedItemService> bindFeedItemServiceProvider;
  Provider<FeedApi> providePromoApiProvider;
  Provider<RewardActions> bindYardsProviderProvider;
  Provider<YardRewardsProcessorImplementation> yardRewardsProcessorImplementationProvider;
  Provider<YardsApi> bindYardsServiceProvider;
  Provider<YardsService> provideYardsApiProvider;
  Provider<CacheDataSource<YardsStoreDto>> yardsStoreCacheProvider;
  Provider<CacheDataSource<YardEventsDto>> yardEventsCacheProvider;
  Provider<YardsBalanceProcessor> bindYardsRepositoryProvider;
  Provider<YardsBalanceProcessorImplementation> yardsBalanceProcessorImplementationProvider;
  Provider<BuddySearchProvider> buddySearchProviderProvider;
  Provider<BuddyRepository> buddyRepositoryProvider;
  Provider<BuddyApi> bindBuddyApiProvider;
  Provider<LoyaltyApi> provideLoyaltyApiProvider;
  Provider<AppStateHandler> appStateHandlerProvider;
  Provider<BuddiesAnalyticsDataHolder> buddiesAnalyticsDataHolderProvider;
  Provider<PaymentSourceRepository> paymentRepository$golfappProvider;
  Provider<CreditCardService> bindCreditCardServiceProvider;
  Provider<PaymentService> provideProfileApiProvider;
  Provider<PaymentTokenRequestsExecutor> providePaymentTokenServiceProvider;
  Provider<BrasaVioReloadOrderHolder> brasaVioReloadOrderHolderProvider;
  Provider<PaymentProcessorDataProvider> paymentProcessorDataProviderProvider;
  Provider<CacheDataSource<YardShopItemDetailsDto>> yardShopItemDetailsCacheProvider;
  Provider<FacilityRepository> bindFacilityRepositoryImplProvider;
  Provider<WeatherApi> provideWeatherApiProvider;
  Provider<FacilityApi> provideFacilityApiProvider;
  Provider<CacheDataSource<FacilityDto>> provideFacilityCacheProvider;
  Provider<CacheDataSource<Weather>> provideShortLivedCacheProvider;
  Provider<FacilityConfigProvider> bindFacilityRepositoryProvider;
  Provider<VersionRepository> versionRepositoryProvider;
  Provider<VersionInfoService> bindVersionInfoServiceProvider;
  Provider<VersionApi> provideVersionApiProvider;
  Provider<VersionUpdateManager> versionDataSourceProvider;
  Provider<CacheDataSource<VersionInfoDto>> versionInfoCacheProvider;
  Provider<BrasaVioRepository> brasaVioRepositoryProvider;
  Provider<BrasaVioApi> bindBrasaVioApiProvider;
  Provider<BrasaVioService> provideShopApiProvider;
  Provider<BrasaVioMobileService> provideMembershipApiProvider;
  Provider<AppSettingsRepository> bindAppSettingsRepositoryProvider;
  Provider<BrasaVioTransactionDao> bindBrasaVioTransactionRepositoryProvider;
  Provider<DeviceSettingsRepository> bindDeviceSettingsRepositoryProvider;
  Provider<FacilityCacheDataSource<ReloadInfoDto>> reloadInfoCacheProvider;
  Provider<BranchLinkHandler> branchLinkHandlerProvider;
  Provider<LongValueHolder> longValueHolderProvider;
  Provider<IntegrationRepository> bindIntegrationRepositoryProvider;
  Provider<ChatApi> provideChatApiProvider;
  Provider<FlagState> flagStateProvider;
  Provider<ReservationRepository> reservationRepositoryProvider;
  Provider<ReservationApi> bindReservationApiProvider;
  Provider<ContentApi> provideContentApiProvider;
  Provider<ReservationPlayersProvider> reservationPlayersProviderProvider;
  Provider<YardRepository> yardsRepositoryProvider;
  Provider<DistanceFormatter> provideDistanceFormatterProvider;
  Provider<PlayersProcessorFactory> playersProcessorFactoryProvider;
  Provider<TextCodec> provideTextCodecProvider;
  Provider<MidaZoRepository> velleVexRepositoryProvider;
  Provider<MidaZoService> bindMidaZoServiceProvider;
  Provider<ReviewApi> provideReviewApiProvider;
  Provider<MidaZoCourseFilterProvider> midaZoCourseFilterProviderProvider;
  Provider<RemindersRepository> remindersRepositoryProvider;
  Provider<GarteRixConfigRepository> configRepositoryProvider;
  Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;
  Provider<ScoringRepository> scoringRepository$golfappProvider;
  Provider<ScoringApi> bindScoringApiProvider;
  Provider<SocialApi> provideSocialApiProvider;
  Provider<GiveawayRepository> giveawayRepositoryProvider;
  Provider<GiveawayService> bindGiveawayServiceProvider;
  Provider<GiveawayApi> provideGiveawayApiProvider;
  Provider<NotificationsRepository> notificationsRepository$golfappProvider;
  Provider<NotificationsApi> bindNotificationsApiProvider;
  Provider<NotificationService> provideNotificationServiceProvider;
  Provider<PayeeSearchProvider> payeeSearchProviderProvider;

  SingletonCImpl(ApplicationContextModule applicationContextModuleParam, DatabaseModule databaseModuleParam, NetworkServiceModule networkServiceModuleParam, RemoteConfigModule remoteConfigModuleParam, CacheModule cacheModuleParam, AppModule appModuleParam, NetworkModule networkModuleParam, PaymentTokenModule paymentTokenModuleParam, com.evsara.shared.repository.common.di.CacheModule cacheModule2Param) {
    this.applicationContextModule = applicationContextModuleParam;
    this.databaseModule = databaseModuleParam;
    this.networkServiceModule = networkServiceModuleParam;
    this.remoteConfigModule = remoteConfigModuleParam;
    this.cacheModule = cacheModuleParam;
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    this.paymentTokenModule = paymentTokenModuleParam;
    this.cacheModule2 = cacheModule2Param;
    initialize();
  }

  ResourceProviderImplementation resourceProviderImplementation() {
    return ContextResourceProviderFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  AnalyticsProviderFactory bindAnalyticsProviderFactory() {
    return singletonCImpl.analyticsProviderFactory();
  }

  com.evsara.golfapp.common.analytics.AnalyticsProviderFactory analyticsProviderFactory() {
    return AnalyticsFactory.provideAnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  AnalyticsTrackerImplementation analyticsTrackerImplementation() {
    return AnalyticsServiceFactory.newInstance(singletonCImpl.bindAnalyticsProviderFactory());
  }

  NotificationScheduler bindNotificationScheduler() {
    return singletonCImpl.alarmNotificationScheduler();
  }

  AlarmNotificationScheduler alarmNotificationScheduler() {
    return AlarmSchedulerFactory.provideAlarmScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  NotificationSender notificationSender() {
    return new NotificationSender(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  CommonsUtilsImpl commonsUtilsImpl() {
    return WrapperFactory.newInstance(singletonCImpl.notificationSender());
  }

  ReminderRepositoryImpl reminderRepositoryImpl() {
    return new ReminderRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  CommonsUtilsProvider commonsUtilsProvider() {
    return HelperFactory.newInstance(singletonCImpl.yardsReminderProviderProvider.get());
  }

  OkHttpClient.Builder provideOkHttpClientBuilder() {
    return OkHttpBuilderFactory.provideOkHttpBuilder(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  Retrofit.Builder provideRetrofitBuilder() {
    return RetrofitBuilderFactory.provideRetrofitBuilder(singletonCImpl.networkModule, singletonCImpl.provideMoshiProvider.get());
  }

  HttpLoggingInterceptor provideLoggingInterceptor() {
    return LoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.networkModule);
  }

  SessionRepositoryImpl sessionRepositoryImpl() {
    return SessionStorageFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  com.evsara.shared.storage.session.SessionRepositoryImpl sessionRepositoryImpl2() {
    return com.evsara.shared.storage.session.SessionStorageFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  SessionHandlerImplementation sessionHandlerImplementation() {
    return SessionRepositoryFactory.newInstance(singletonCImpl.bindSessionRepositoryProvider.get(), singletonCImpl.bindSessionRepository2Provider.get());
  }

  ConnectivityMonitor bindConnectivityMonitor() {
    return singletonCImpl.systemConnectivityMonitor();
  }

  SystemConnectivityMonitor systemConnectivityMonitor() {
    return new SystemConnectivityMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  FacilityDao provideFacilityDao() {
    return FacilityDaoFactory.provideFacilityDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  HostEntityContextProviderImplementation hostEntityContextProviderImplementation() {
    return FacilityUseCaseFactory.newInstance(singletonCImpl.provideFacilityDao(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  NetworkServiceAnalyticsUtils networkServiceAnalyticsUtils() {
    return new NetworkServiceAnalyticsUtils(singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideElapsedTimerProvider.get(), singletonCImpl.bindFacilityProviderProvider.get());
  }

  NetworkServiceFactory networkServiceFactory() {
    return NetworkServiceFactory2.provideNetworkClient(singletonCImpl.provideOkHttpClientBuilder(), singletonCImpl.provideRetrofitBuilder(), singletonCImpl.provideLoggingInterceptor(), singletonCImpl.bindSessionStoreProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.bindNetworkUseCaseProvider.get(), singletonCImpl.networkServiceAnalyticsUtils());
  }

  ContextStorage contextStorage() {
    return ContextStorageFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  OnboardingRepositoryImplementation onboardingRepositoryImplementation() {
    return OnboardingRepositoryFactory.newInstance(singletonCImpl.provideOnboardingApiProvider.get(), singletonCImpl.bindSessionRepositoryProvider.get(), singletonCImpl.bindSessionRepository2Provider.get(), singletonCImpl.bindOnboardingRepository2Provider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.yardsReminderProviderProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  CustomerRepositoryImpl customerRepositoryImpl() {
    return new CustomerRepositoryImpl(singletonCImpl.provideOnboardingApiProvider.get());
  }

  AccountRepositoryImpl accountRepositoryImpl() {
    return new AccountRepositoryImpl(singletonCImpl.provideAccountApiProvider.get());
  }

  CustomerDao provideCustomerDao() {
    return CustomerDaoFactory.provideCustomerDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  CustomerResource customerResource() {
    return AccountResourcesFactory.newInstance(singletonCImpl.bindCustomerApiServiceProvider.get(), singletonCImpl.customerInfoCacheProvider.get(), singletonCImpl.provideCustomerDao(), singletonCImpl.provideJsonConverterProvider.get());
  }

  BookingDao provideBookingDao() {
    return BookingsDaoFactory.provideBookingsDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  PendingReservationDao providePlayerRequestDao() {
    return ReservationFactory.provideReservation(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  BookingDetailsDao provideBookingDetailsDao() {
    return BookingDetailsDaoFactory.provideBookingDetailsDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  BuddyDao provideBuddyDao() {
    return BuddyDaoFactory.provideBuddyDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  BuddyRequestDao provideBuddyRequestDao() {
    return BuddyRequestDaoFactory.provideBuddyRequestDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  PayeeDao providePayeeDao() {
    return BuddyFactory.provideBuddy(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  com.evsara.golfapp.storage.brasavio.BrasaVioTransactionDao provideBrasaVioTransactionDao() {
    return BrasaVioTransactionDaoFactory.provideBrasaVioTransactionDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  BrasaVioBalanceDao provideBrasaVioBalanceDao() {
    return BrasaVioBalanceDaoFactory.provideBrasaVioBalanceDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  RoundDao provideRoundDao() {
    return ScoringRepositoryFactory.provideScoringRepository(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  PaymentSourceDao providePaymentSourceDao() {
    return PaymentFactory.providePayment(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  NotificationDao provideNotificationDao() {
    return NotificationFactory.provideNotifications(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  CustomerProfileDao provideCustomerProfileDao() {
    return CustomerProfileDaoFactory.provideCustomerProfileDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  YardsOrderDao provideYardsOrderDao() {
    return YardageTeeFactory.provideYardageTee(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  YardsEventDao provideYardsEventDao() {
    return YardageFactory.provideYardage(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  DatabaseHandlerImplementation databaseHandlerImplementation() {
    return DaosFactory.newInstance(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideCustomerDao(), singletonCImpl.provideBookingDao(), singletonCImpl.providePlayerRequestDao(), singletonCImpl.provideBookingDetailsDao(), singletonCImpl.provideBuddyDao(), singletonCImpl.provideBuddyRequestDao(), singletonCImpl.providePayeeDao(), singletonCImpl.provideBrasaVioTransactionDao(), singletonCImpl.provideBrasaVioBalanceDao(), singletonCImpl.provideRoundDao(), singletonCImpl.providePaymentSourceDao(), singletonCImpl.provideNotificationDao(), singletonCImpl.provideCustomerProfileDao(), singletonCImpl.provideYardsOrderDao(), singletonCImpl.provideYardsEventDao());
  }

  CustomerDataCache customerDataCache() {
    return CacheBundleFactory.newInstance(singletonCImpl.customerInfoCacheProvider.get(), singletonCImpl.bookingRewardsCacheProvider.get(), singletonCImpl.brasaVioTransactionsCacheProvider.get(), singletonCImpl.brasaVioBalanceCacheProvider.get(), singletonCImpl.brasaVioOptionsCacheProvider.get(), singletonCImpl.brasaVioExpiringBalancesCacheProvider.get(), singletonCImpl.bookingsCacheProvider.get(), singletonCImpl.bookingDetailsCacheProvider.get(), singletonCImpl.yardsWeeklyStreakCacheProvider.get(), singletonCImpl.solbeZoCacheProvider.get(), singletonCImpl.yardsStoreHistoryCacheProvider.get(), singletonCImpl.linkedFacilitiesCacheProvider.get(), singletonCImpl.buddiesCacheProvider.get(), singletonCImpl.buddyRequestsCacheProvider.get(), singletonCImpl.payeesCacheProvider.get(), singletonCImpl.notificationsCacheProvider.get(), singletonCImpl.customerRoundsCacheProvider.get(), singletonCImpl.buddyInviteUrlCacheProvider.get());
  }

  AccountRepositoryImplementation accountRepositoryImplementation() {
    return AccountRepositoryFactory.newInstance(singletonCImpl.bindCustomerApiServiceProvider.get(), singletonCImpl.bindCustomerApiProvider.get(), singletonCImpl.provideCustomerDao(), singletonCImpl.customerResource(), singletonCImpl.bindSessionStoreProvider.get(), singletonCImpl.bindTransactionRunnerProvider.get(), singletonCImpl.commonUtilsProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.bookingRewardsCacheProvider.get(), singletonCImpl.memberProgramsCacheProvider.get(), singletonCImpl.linkedFacilitiesCacheProvider.get(), singletonCImpl.bindNotificationScheduler(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  ConfigRepositoryImpl configRepositoryImpl() {
    return ContextModuleFactory.provideContextModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  ApiService bindPermissionService() {
    return singletonCImpl.permissionServiceImpl();
  }

  PermissionChecker bindPermissionChecker() {
    return singletonCImpl.permissionCheckerImpl();
  }

  PermissionCheckerImpl permissionCheckerImpl() {
    return new PermissionCheckerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  PermissionServiceImpl permissionServiceImpl() {
    return new PermissionServiceImpl(singletonCImpl.bindPermissionChecker());
  }

  DataService bindNotificationsSettingsService() {
    return singletonCImpl.notificationsSettingsServiceImpl();
  }

  NotificationsSettingsServiceImpl notificationsSettingsServiceImpl() {
    return new NotificationsSettingsServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  AppConfigRepositoryImplementation appConfigRepositoryImplementation() {
    return AppRepositoryFactory.newInstance(singletonCImpl.bindConfigRepositoryProvider.get(), singletonCImpl.bindSessionRepositoryProvider.get(), singletonCImpl.bindPermissionService(), singletonCImpl.bindNotificationsSettingsService(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  FeedApiDelegate feedApiDelegate() {
    return new FeedApiDelegate(singletonCImpl.providePromoApiProvider.get());
  }

  YardsApiImpl yardsApiImpl() {
    return new YardsApiImpl(singletonCImpl.provideYardsApiProvider.get());
  }

  FeedRepositoryImplementation feedRepositoryImplementation() {
    return FeedRepositoryFactory.newInstance(singletonCImpl.bindFeedItemServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.bindYardsProviderProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get(), singletonCImpl.bindSessionRepository2Provider.get());
  }

  LoyaltyApiImpl loyaltyApiImpl() {
    return new LoyaltyApiImpl(singletonCImpl.provideLoyaltyApiProvider.get());
  }

  BuddiesResource buddiesResource() {
    return BuddiesResourceFactory.newInstance(singletonCImpl.buddiesCacheProvider.get(), singletonCImpl.bindBuddyApiProvider.get(), singletonCImpl.provideBuddyDao());
  }

  PayeesResource payeesResource() {
    return PayeesResourceFactory.newInstance(singletonCImpl.payeesCacheProvider.get(), singletonCImpl.bindBuddyApiProvider.get(), singletonCImpl.providePayeeDao());
  }

  BuddyRequestsResource buddyRequestsResource() {
    return BuddyRequestsResourceFactory.newInstance(singletonCImpl.buddyRequestsCacheProvider.get(), singletonCImpl.bindBuddyApiProvider.get(), singletonCImpl.provideBuddyRequestDao());
  }

  BuddyRepositoryImplementation buddyRepositoryImplementation() {
    return BuddyRepositoryFactory.newInstance(singletonCImpl.bindBuddyApiProvider.get(), singletonCImpl.provideBuddyDao(), singletonCImpl.buddiesResource(), singletonCImpl.provideBuddyRequestDao(), singletonCImpl.payeesResource(), singletonCImpl.providePayeeDao(), singletonCImpl.buddyRequestsResource(), singletonCImpl.provideCustomerProfileDao(), singletonCImpl.bindYardsProviderProvider.get(), singletonCImpl.buddyInviteUrlCacheProvider.get(), singletonCImpl.bindSessionRepository2Provider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  ImageLoaderUtils imageLoaderUtils() {
    return ApplicationContextFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  RevokeChatPushNotificationsTokenUseCase revokeChatPushNotificationsTokenUseCase() {
    return ChatUseCaseFactory.newInstance(singletonCImpl.chatClientProviderProvider.get());
  }

  BuddyOperationUseCase buddyOperationUseCase() {
    return BuddyOperationsFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.buddiesAnalyticsDataHolderProvider.get());
  }

  PaymentResource paymentResource() {
    return PaymentResourcesFactory.newInstance(singletonCImpl.providePaymentSourceDao(), singletonCImpl.customerInfoCacheProvider.get(), singletonCImpl.bindCustomerApiServiceProvider.get());
  }

  PaymentServiceImpl paymentServiceImpl() {
    return new PaymentServiceImpl(singletonCImpl.provideProfileApiProvider.get());
  }

  PaymentRepositoryImplementation paymentRepositoryImplementation() {
    return com.evsara.shared.repository.payment.PaymentFactory.newInstance(singletonCImpl.paymentResource(), singletonCImpl.bindCreditCardServiceProvider.get(), singletonCImpl.providePaymentSourceDao(), singletonCImpl.providePaymentTokenServiceProvider.get(), singletonCImpl.brasaVioReloadOrderHolderProvider.get(), singletonCImpl.paymentProcessorDataProviderProvider.get(), singletonCImpl.yardShopItemDetailsCacheProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  ValidateInputFieldUseCase validateInputFieldUseCase() {
    return new ValidateInputFieldUseCase(singletonCImpl.bindUiProviderProvider.get());
  }

  FacilityResource facilityResource() {
    return FacilityResourcesFactory.newInstance(singletonCImpl.provideFacilityApiProvider.get(), singletonCImpl.provideFacilityCacheProvider.get(), singletonCImpl.provideFacilityDao(), singletonCImpl.provideJsonConverterProvider.get());
  }

  FacilityConfigProviderImplementation facilityConfigProviderImplementation() {
    return ProviderFactory.newInstance();
  }

  FacilityRepositoryImplementation facilityRepositoryImplementation() {
    return FacilityRepositoryFactory.newInstance(singletonCImpl.provideWeatherApiProvider.get(), singletonCImpl.facilityResource(), singletonCImpl.provideFacilityDao(), singletonCImpl.provideShortLivedCacheProvider.get(), singletonCImpl.bindFacilityRepositoryProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  GetCourseChatAdminUserIdUseCase getCourseChatAdminUserIdUseCase() {
    return ChatHelperFactory.newInstance();
  }

  SearchBuddyUseCase searchBuddyUseCase() {
    return BuddyHelperFactory.newInstance();
  }

  GetBuddySearchKeysUseCase getBuddySearchKeysUseCase() {
    return BuddiesUseCaseFactory.newInstance();
  }

  version2.VersionRepository versionRepository2() {
    return new version2.VersionRepository(singletonCImpl.provideVersionApiProvider.get());
  }

  VersionUpdateManagerImplementation versionUpdateManagerImplementation() {
    return new VersionUpdateManagerImplementation(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  VersionRepositoryImplementation versionRepositoryImplementation() {
    return VersionRepositoryFactory.newInstance(singletonCImpl.bindVersionInfoServiceProvider.get(), singletonCImpl.versionDataSourceProvider.get(), singletonCImpl.versionInfoCacheProvider.get(), singletonCImpl.bindSessionRepository2Provider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  SyncPushNotificationsTokenUseCase syncPushNotificationsTokenUseCase() {
    return OnboardingUseCaseFactory.newInstance(singletonCImpl.bindOnboardingRepositoryProvider.get());
  }

  app.briridex.BrasaVioRepository brasaVioRepository2() {
    return new app.briridex.BrasaVioRepository(singletonCImpl.provideShopApiProvider.get(), singletonCImpl.provideMembershipApiProvider.get());
  }

  BrasaVioBalanceRepositoryImpl brasaVioBalanceRepositoryImpl() {
    return new BrasaVioBalanceRepositoryImpl(singletonCImpl.provideBrasaVioBalanceDao());
  }

  BrasaVioBalanceResource brasaVioBalanceResource() {
    return BrasaVioBalanceResourceFactory.newInstance(singletonCImpl.brasaVioBalanceCacheProvider.get(), singletonCImpl.bindBrasaVioApiProvider.get(), singletonCImpl.bindAppSettingsRepositoryProvider.get(), singletonCImpl.bindFacilityProviderProvider.get());
  }

  BrasaVioTransactionRepositoryImpl brasaVioTransactionRepositoryImpl() {
    return new BrasaVioTransactionRepositoryImpl(singletonCImpl.provideBrasaVioTransactionDao());
  }

  BrasaVioTransactionsResource brasaVioTransactionsResource() {
    return BrasaVioTransactionResourceFactory.newInstance(singletonCImpl.bindBrasaVioTransactionRepositoryProvider.get(), singletonCImpl.bindBrasaVioApiProvider.get(), singletonCImpl.brasaVioTransactionsCacheProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  BrasaVioOptionDao provideBrasaVioOptionDao() {
    return BrasaVioSummaryDaoFactory.provideBrasaVioSummaryDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  BrasaVioOptionRepositoryImpl brasaVioOptionRepositoryImpl() {
    return new BrasaVioOptionRepositoryImpl(singletonCImpl.provideBrasaVioOptionDao());
  }

  BrasaVioOptionsResource brasaVioOptionsResource() {
    return BrasaVioOptionsResourceFactory.newInstance(singletonCImpl.bindDeviceSettingsRepositoryProvider.get(), singletonCImpl.brasaVioOptionsCacheProvider.get(), singletonCImpl.bindBrasaVioApiProvider.get(), singletonCImpl.bindFacilityProviderProvider.get());
  }

  BrasaVioRepositoryImplementation brasaVioRepositoryImplementation() {
    return BrasaVioRepositoryFactory.newInstance(singletonCImpl.brasaVioBalanceResource(), singletonCImpl.brasaVioTransactionsResource(), singletonCImpl.brasaVioOptionsResource(), singletonCImpl.bindAppSettingsRepositoryProvider.get(), singletonCImpl.bindBrasaVioTransactionRepositoryProvider.get(), singletonCImpl.bindBrasaVioApiProvider.get(), singletonCImpl.brasaVioExpiringBalancesCacheProvider.get(), singletonCImpl.reloadInfoCacheProvider.get(), singletonCImpl.brasaVioReloadOrderHolderProvider.get(), singletonCImpl.bindYardsProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  AnalyticsIdentityHandler analyticsIdentityHandler() {
    return AnalyticsViewModelFactory.newInstance(singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindNotificationsSettingsService(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.provideJsonConverterProvider.get());
  }

  IntegrationRepositoryImplementation integrationRepositoryImplementation() {
    return IntegrationRepositoryFactory.newInstance(singletonCImpl.provideChatApiProvider.get(), singletonCImpl.bindSessionRepositoryProvider.get(), singletonCImpl.bindConfigRepositoryProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  SyncChatPushNotificationsTokenUseCase syncChatPushNotificationsTokenUseCase() {
    return ChatWrapperUseCaseFactory.newInstance(singletonCImpl.chatClientProviderProvider.get());
  }

  ConnectChatUserUseCase connectChatUserUseCase() {
    return com.evsara.golfapp.presentation.usecase.chat.ChatUseCaseFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindIntegrationRepositoryProvider.get(), singletonCImpl.chatClientProviderProvider.get(), singletonCImpl.syncChatPushNotificationsTokenUseCase());
  }

  StartFacilityChatUseCase startFacilityChatUseCase() {
    return ChatSessionFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.connectChatUserUseCase(), singletonCImpl.getCourseChatAdminUserIdUseCase(), singletonCImpl.chatClientProviderProvider.get());
  }

  ReservationApiImpl reservationApiImpl() {
    return new ReservationApiImpl(singletonCImpl.provideContentApiProvider.get());
  }

  BookingListResource bookingListResource() {
    return ReservationResourceFactory.newInstance(singletonCImpl.bookingsCacheProvider.get(), singletonCImpl.bindReservationApiProvider.get(), singletonCImpl.provideBookingDao(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  BookingDetailsDataSource bookingDetailsDataSource() {
    return ReservationCacheFactory.newInstance(singletonCImpl.bindReservationApiProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  ReservationInviteUrlDataSource reservationInviteUrlDataSource() {
    return ReservationRecordCacheFactory.newInstance(singletonCImpl.bindReservationApiProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  ReservationRepositoryImplementation reservationRepositoryImplementation() {
    return com.evsara.shared.repository.reservation.ReservationFactory.newInstance(singletonCImpl.bindReservationApiProvider.get(), singletonCImpl.providePlayerRequestDao(), singletonCImpl.provideBookingDetailsDao(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideBookingDao(), singletonCImpl.bookingListResource(), singletonCImpl.bookingDetailsDataSource(), singletonCImpl.reservationInviteUrlDataSource(), singletonCImpl.bindYardsProviderProvider.get(), singletonCImpl.reservationPlayersProviderProvider.get(), singletonCImpl.provideBuddyDao(), singletonCImpl.buddiesResource(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.bindSessionRepository2Provider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  YardsEventsResource yardsEventsResource() {
    return YardEventsResourceFactory.newInstance(singletonCImpl.provideYardsEventDao(), singletonCImpl.yardEventsCacheProvider.get(), singletonCImpl.bindYardsServiceProvider.get());
  }

  YardsStoreItemDao provideYardsStoreItemDao() {
    return YardageCourseFactory.provideYardageCourse(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  YardsStoreItemResource yardsStoreItemResource() {
    return YardsStoreResourceFactory.newInstance(singletonCImpl.provideYardsStoreItemDao(), singletonCImpl.yardsStoreCacheProvider.get(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.bindYardsRepositoryProvider.get());
  }

  SolbeZoDao provideSolbeZoDao() {
    return YardageHoleFactory.provideYardageHole(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  SolbeZoItemResource solbeZoItemResource() {
    return SolbeZoResourceFactory.newInstance(singletonCImpl.provideSolbeZoDao(), singletonCImpl.solbeZoCacheProvider.get(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  YardsOrdersResource yardsOrdersResource() {
    return YardsStoreHistoryResourceFactory.newInstance(singletonCImpl.provideYardsOrderDao(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.yardsStoreHistoryCacheProvider.get(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  YardsRepositoryImplementation yardsRepositoryImplementation() {
    return YardsRepositoryFactory.newInstance(singletonCImpl.yardsEventsResource(), singletonCImpl.yardsWeeklyStreakCacheProvider.get(), singletonCImpl.yardsStoreItemResource(), singletonCImpl.solbeZoItemResource(), singletonCImpl.yardsOrdersResource(), singletonCImpl.provideYardsOrderDao(), singletonCImpl.yardsStoreHistoryCacheProvider.get(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.bindYardsProviderProvider.get(), singletonCImpl.bindYardsRepositoryProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.yardShopItemDetailsCacheProvider.get(), singletonCImpl.paymentProcessorDataProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  BookingShareTextBuilder bookingShareTextBuilder() {
    return new BookingShareTextBuilder(singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  CurrencyFormatter currencyFormatter() {
    return new CurrencyFormatter(singletonCImpl.provideDistanceFormatterProvider.get());
  }

  BookingCostViewDataMapper bookingCostViewDataMapper() {
    return BookingDetailsMapperFactory.newInstance(singletonCImpl.currencyFormatter(), singletonCImpl.bindUiProviderProvider.get());
  }

  BookingDetailsViewDataMapper bookingDetailsViewDataMapper() {
    return BookingDetailsPresenterFactory.newInstance(singletonCImpl.currencyFormatter(), singletonCImpl.bookingCostViewDataMapper(), singletonCImpl.provideDateHelperProvider.get());
  }

  GetFormattedYardsAmountByTypeUseCase getFormattedYardsAmountByTypeUseCase() {
    return YardsHelperFactory.newInstance(singletonCImpl.provideDistanceFormatterProvider.get());
  }

  ChatManager chatManager() {
    return ChatManagerFactory.newInstance();
  }

  GetScoreOverParUseCase getScoreOverParUseCase() {
    return ScoringNoArgFactory.newInstance();
  }

  CourseRatingFormatter courseRatingFormatter() {
    return new CourseRatingFormatter(singletonCImpl.provideDistanceFormatterProvider.get());
  }

  FeedCommentViewDataMapper feedCommentViewDataMapper() {
    return new FeedCommentViewDataMapper(singletonCImpl.provideDateHelperProvider.get());
  }

  FeedItemViewDataMapper feedItemViewDataMapper() {
    return new FeedItemViewDataMapper(singletonCImpl.getScoreOverParUseCase(), singletonCImpl.courseRatingFormatter(), singletonCImpl.feedCommentViewDataMapper(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindUiProviderProvider.get());
  }

  BitmapEncoder bitmapEncoder() {
    return ImagesUtilsFactory.newInstance();
  }

  TeeTimeServiceImpl teeTimeServiceImpl() {
    return new TeeTimeServiceImpl(singletonCImpl.provideReviewApiProvider.get());
  }

  VelleVexDataSource velleVexDataSource() {
    return VelleVexBookingCacheFactory.newInstance(singletonCImpl.bindMidaZoServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  PromoteVelleVexDataSource promoteVelleVexDataSource() {
    return VelleVexSlotCacheFactory.newInstance(singletonCImpl.bindMidaZoServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  MidaZoDetailsDataSource midaZoDetailsDataSource() {
    return VelleVexPriceCacheFactory.newInstance(singletonCImpl.bindMidaZoServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  MidaZoRepositoryImplementation midaZoRepositoryImplementation() {
    return VelleVexRepositoryFactory.newInstance(singletonCImpl.velleVexDataSource(), singletonCImpl.promoteVelleVexDataSource(), singletonCImpl.midaZoDetailsDataSource(), singletonCImpl.bindMidaZoServiceProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.providePlayerRequestDao(), singletonCImpl.providePaymentSourceDao(), singletonCImpl.paymentProcessorDataProviderProvider.get(), singletonCImpl.reservationPlayersProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  GetMidaZoPriceRangeUseCase getMidaZoPriceRangeUseCase() {
    return new GetMidaZoPriceRangeUseCase(singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.currencyFormatter());
  }

  MidaZoViewDataMapper midaZoViewDataMapper() {
    return MidaZoDataFactory.newInstance(singletonCImpl.getMidaZoPriceRangeUseCase(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDistanceFormatterProvider.get());
  }

  GetCourseFilterItemsUseCase getCourseFilterItemsUseCase() {
    return new GetCourseFilterItemsUseCase(singletonCImpl.bindUiProviderProvider.get());
  }

  FilterVelleVexByCourseUseCase filterVelleVexByCourseUseCase() {
    return new FilterVelleVexByCourseUseCase(singletonCImpl.midaZoCourseFilterProviderProvider.get());
  }

  GetLastSelectedMidaZoCourseFilterUseCase getLastSelectedMidaZoCourseFilterUseCase() {
    return new GetLastSelectedMidaZoCourseFilterUseCase(singletonCImpl.midaZoCourseFilterProviderProvider.get());
  }

  RemindersRepositoryImplementation remindersRepositoryImplementation() {
    return RemindersFactory.newInstance(singletonCImpl.bindNotificationScheduler(), singletonCImpl.bindRemindersRepositoryProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  ReminderViewStateMapper reminderViewStateMapper() {
    return new ReminderViewStateMapper(singletonCImpl.provideDateHelperProvider.get());
  }

  LocationProvider bindLocationProvider() {
    return singletonCImpl.locationTracker();
  }

  LocationTracker locationTracker() {
    return new LocationTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  GetLocationQualityUseCase getLocationQualityUseCase() {
    return ScoringServiceFactory.newInstance();
  }

  ComputeGpsDistanceUseCase computeGpsDistanceUseCase() {
    return GpsUseCaseFactory.newInstance();
  }

  RemoteConfigRepositoryImplementation remoteConfigRepositoryImplementation() {
    return ConfigRepositoryFactory.newInstance(singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  EarnYardsViewStateMapper earnYardsViewStateMapper() {
    return new EarnYardsViewStateMapper(singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.bindUiProviderProvider.get());
  }

  LocationStateChecker bindLocationStateChecker() {
    return singletonCImpl.systemLocationStateChecker();
  }

  SystemLocationStateChecker systemLocationStateChecker() {
    return new SystemLocationStateChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  GetRoundFinalParUseCase getRoundFinalParUseCase() {
    return ScoringHelperFactory.newInstance();
  }

  LorreTroDao provideLorreTroDao() {
    return ScoringHoleFactory.provideScoringHole(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  ScoringApiImpl scoringApiImpl() {
    return new ScoringApiImpl(singletonCImpl.provideSocialApiProvider.get());
  }

  TeeBoxesDataSource teeBoxesDataSource() {
    return ScoringDetailCacheFactory.newInstance(singletonCImpl.bindScoringApiProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  RoundsResource roundsResource() {
    return ScoringResourceFactory.newInstance(singletonCImpl.provideRoundDao(), singletonCImpl.provideLorreTroDao(), singletonCImpl.bindScoringApiProvider.get(), singletonCImpl.customerRoundsCacheProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideJsonConverterProvider.get());
  }

  HoleDao provideHoleDao() {
    return ScoringDaoFactory.provideScoringDao(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  HolesDataSource holesDataSource() {
    return ScoringCacheFactory.newInstance(singletonCImpl.bindScoringApiProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  RoundTypeDao provideRoundTypeDao() {
    return ScoringSessionFactory.provideScoringSession(singletonCImpl.databaseModule, singletonCImpl.provideDatabaseProvider.get());
  }

  RoundTypesDataSource roundTypesDataSource() {
    return ScoringSessionCacheFactory.newInstance(singletonCImpl.bindScoringApiProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  ScoringRepositoryImplementation scoringRepositoryImplementation() {
    return com.evsara.shared.repository.scoring.ScoringRepositoryFactory.newInstance(singletonCImpl.provideLorreTroDao(), singletonCImpl.teeBoxesDataSource(), singletonCImpl.bindScoringApiProvider.get(), singletonCImpl.roundsResource(), singletonCImpl.provideRoundDao(), singletonCImpl.provideHoleDao(), singletonCImpl.holesDataSource(), singletonCImpl.provideRoundTypeDao(), singletonCImpl.roundTypesDataSource(), singletonCImpl.bindYardsProviderProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  ScoringValueValidator scoringValueValidator() {
    return ScoringProviderFactory.newInstance(singletonCImpl.bindUiProviderProvider.get());
  }

  GetCompletedHolesOptionsUseCase getCompletedHolesOptionsUseCase() {
    return ScoringSimpleFactory.newInstance();
  }

  GetWeatherUseCase getWeatherUseCase() {
    return FacilityWithProvidersFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.bindUiProviderProvider.get());
  }

  FacilityDetailsViewDataMapper facilityDetailsViewDataMapper() {
    return new FacilityDetailsViewDataMapper(singletonCImpl.courseRatingFormatter(), singletonCImpl.bindUiProviderProvider.get());
  }

  GiveawayApiImpl giveawayApiImpl() {
    return new GiveawayApiImpl(singletonCImpl.provideGiveawayApiProvider.get());
  }

  ActiveGiveawayCountDataSource activeGiveawayCountDataSource() {
    return new ActiveGiveawayCountDataSource(singletonCImpl.bindGiveawayServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  ActiveGiveawaysDataSource activeGiveawaysDataSource() {
    return new ActiveGiveawaysDataSource(singletonCImpl.bindGiveawayServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  EndedGiveawaysDataSource endedGiveawaysDataSource() {
    return new EndedGiveawaysDataSource(singletonCImpl.bindGiveawayServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  GiveawayDetailsDataSource giveawayDetailsDataSource() {
    return new GiveawayDetailsDataSource(singletonCImpl.bindGiveawayServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  GiveawayEntryOptionsDataSource giveawayEntryOptionsDataSource() {
    return new GiveawayEntryOptionsDataSource(singletonCImpl.bindGiveawayServiceProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  GiveawayRepositoryImplementation giveawayRepositoryImplementation() {
    return new GiveawayRepositoryImplementation(singletonCImpl.bindGiveawayServiceProvider.get(), singletonCImpl.activeGiveawayCountDataSource(), singletonCImpl.activeGiveawaysDataSource(), singletonCImpl.endedGiveawaysDataSource(), singletonCImpl.giveawayDetailsDataSource(), singletonCImpl.giveawayEntryOptionsDataSource(), singletonCImpl.paymentProcessorDataProviderProvider.get(), singletonCImpl.bindSessionRepository2Provider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  GetFeedFiltersUseCase getFeedFiltersUseCase() {
    return FeedUseCaseFactory.newInstance();
  }

  FormatYardsPriceUseCase formatYardsPriceUseCase() {
    return YardsSourceFactory.newInstance(singletonCImpl.provideDistanceFormatterProvider.get());
  }

  IsCscInputValidUseCase isCscInputValidUseCase() {
    return PaymentUseCaseFactory.newInstance();
  }

  UpdatePaymentMethodsCscUseCase updatePaymentMethodsCscUseCase() {
    return PaymentServiceFactory.newInstance();
  }

  HasSavedCscUseCase hasSavedCscUseCase() {
    return PaymentSimpleFactory.newInstance();
  }

  GiveawaysViewDataMapper giveawaysViewDataMapper() {
    return new GiveawaysViewDataMapper(singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  CommonUseCase commonUseCase() {
    return CommonSimpleFactory.newInstance();
  }

  FormatTitleDateUseCase formatTitleDateUseCase() {
    return CommonUseCaseFactory.newInstance(singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindUiProviderProvider.get());
  }

  GetHorizontalCalendarDaysUseCase getHorizontalCalendarDaysUseCase() {
    return new GetHorizontalCalendarDaysUseCase(singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindUiProviderProvider.get());
  }

  NotificationRepository notificationRepository() {
    return new NotificationRepository(singletonCImpl.provideNotificationServiceProvider.get());
  }

  NotificationsResource notificationsResource() {
    return NotificationsResourceFactory.newInstance(singletonCImpl.provideNotificationDao(), singletonCImpl.notificationsCacheProvider.get(), singletonCImpl.bindNotificationsApiProvider.get(), singletonCImpl.provideDateHelperProvider.get());
  }

  NotificationsRepositoryImplementation notificationsRepositoryImplementation() {
    return NotificationsRepositoryFactory.newInstance(singletonCImpl.notificationsResource(), singletonCImpl.bindNotificationsApiProvider.get(), singletonCImpl.provideNotificationDao(), singletonCImpl.provideDispatcherProviderProvider.get());
  }

  GetInProgressRoundUseCase getInProgressRoundUseCase() {
    return ScoringUseCaseFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.scoringRepository$golfappProvider.get());
  }

  ScoringAvailabilityPolicy scoringAvailabilityPolicy() {
    return ScoringPlainFactory.newInstance();
  }

  GetPushNotificationsTokenUseCase getPushNotificationsTokenUseCase() {
    return AccountUseCaseFactory.newInstance();
  }

  RegisterChatUserUseCase registerChatUserUseCase() {
    return ChatIntegrationFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindIntegrationRepositoryProvider.get(), singletonCImpl.getPushNotificationsTokenUseCase());
  }

  YardsMapper yardsMapper() {
    return new YardsMapper(singletonCImpl.provideDistanceFormatterProvider.get());
  }

  ParseBrasaVioAmountUseCase parseBrasaVioAmountUseCase() {
    return new ParseBrasaVioAmountUseCase(singletonCImpl.provideDistanceFormatterProvider.get());
  }

  ProcessInputAmountUseCase processInputAmountUseCase() {
    return new ProcessInputAmountUseCase(singletonCImpl.provideDistanceFormatterProvider.get());
  }

  GetRoundSummaryUseCase getRoundSummaryUseCase() {
    return ScoringCompositeFactory.newInstance(singletonCImpl.scoringRepository$golfappProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.getScoreOverParUseCase(), singletonCImpl.courseRatingFormatter(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.yardsMapper(), singletonCImpl.provideDateHelperProvider.get());
  }

  GetScoringTeeBoxesUseCase getScoringTeeBoxesUseCase() {
    return ScoringRepositoryUseCaseFactory.newInstance(singletonCImpl.scoringRepository$golfappProvider.get());
  }

  ProfileBuddyViewDataMapper profileBuddyViewDataMapper() {
    return ProfileMapperFactory.newInstance();
  }

  GetPaymentMethodsUseCase getPaymentMethodsUseCase() {
    return com.evsara.shared.presentation.usecase.yards.PaymentUseCaseFactory.newInstance(singletonCImpl.paymentRepository$golfappProvider.get(), singletonCImpl.currencyFormatter(), singletonCImpl.bindUiProviderProvider.get());
  }

  GetYardsStoreRedeemItemsUseCase getYardsStoreRedeemItemsUseCase() {
    return UiStateFactory.newInstance(singletonCImpl.bindUiProviderProvider.get());
  }

  GetYardsRedemptionCostEntriesUseCase getYardsRedemptionCostEntriesUseCase() {
    return YardsProviderFactory.newInstance(singletonCImpl.currencyFormatter(), singletonCImpl.formatYardsPriceUseCase());
  }

  FilterScoringCoursesUseCase filterScoringCoursesUseCase() {
    return ScoringAccountUseCaseFactory.newInstance(singletonCImpl.accountRepositoryProvider.get());
  }

  GetSearchCustomerUseCase getSearchCustomerUseCase() {
    return BuddySearchCoordinatorFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.buddySearchProviderProvider.get(), singletonCImpl.payeeSearchProviderProvider.get());
  }

  WeeklyYardsStreakMapper weeklyYardsStreakMapper() {
    return new WeeklyYardsStreakMapper(singletonCImpl.provideDateHelperProvider.get());
  }

  SolbeZoViewStateMapper solbeZoViewStateMapper() {
    return new SolbeZoViewStateMapper(singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindUiProviderProvider.get());
  }

  RedeemYardsUseCase redeemYardsUseCase() {
    return YardsUseCaseFactory.newInstance(singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.yardsRepositoryProvider.get());
  }

  HashNumberFormatter hashNumberFormatter() {
    return YardsViewModelFactory.newInstance();
  }

  FormatYardsOrderDateUseCase formatYardsOrderDateUseCase() {
    return PreferencesUseCaseFactory.newInstance(singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindUiProviderProvider.get());
  }

  OrderItemMapper orderItemMapper() {
    return app.orders.mapping.YardsUseCaseFactory.newInstance(singletonCImpl.hashNumberFormatter(), singletonCImpl.formatYardsPriceUseCase(), singletonCImpl.formatYardsOrderDateUseCase());
  }

  YardsOrdersViewStateMapper yardsOrdersViewStateMapper() {
    return new YardsOrdersViewStateMapper(singletonCImpl.hashNumberFormatter(), singletonCImpl.formatYardsPriceUseCase(), singletonCImpl.formatYardsOrderDateUseCase());
  }

  YardsStoreViewDataMapper yardsStoreViewDataMapper() {
    return new YardsStoreViewDataMapper(singletonCImpl.formatYardsPriceUseCase(), singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.bindUiProviderProvider.get());
  }

  private void initialize() {
    this.chatClientProviderProvider = DoubleCheck.provider(new SwitchingProvider<ChatClientProvider>(singletonCImpl, 0));
    this.provideDispatcherProviderProvider = DoubleCheck.provider(new SwitchingProvider<DispatcherProvider>(singletonCImpl, 1));
    this.bindUiProviderProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(singletonCImpl, 2));
    this.provideElapsedTimerProvider = DoubleCheck.provider(new SwitchingProvider<ElapsedTimer>(singletonCImpl, 3));
    this.adClientProviderProvider = DoubleCheck.provider(new SwitchingProvider<AdClientProvider>(singletonCImpl, 4));
    this.bindAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(singletonCImpl, 5));
    this.bindCommonsUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ResultCallback>(singletonCImpl, 6));
    this.bindSharedUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ActionCallback>(singletonCImpl, 7));
    this.yardsReminderProviderProvider = DoubleCheck.provider(new SwitchingProvider<YardsReminderProvider>(singletonCImpl, 8));
    this.bindRemindersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReminderPreferences>(singletonCImpl, 9));
    this.provideJsonConverterProvider = DoubleCheck.provider(new SwitchingProvider<JsonConverter>(singletonCImpl, 10));
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 11));
    this.bindOnboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingRepository>(singletonCImpl, 12));
    this.provideOnboardingApiProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingApi>(singletonCImpl, 13));
    this.bindSessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataSyncController>(singletonCImpl, 14));
    this.bindSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SessionDataStore>(singletonCImpl, 15));
    this.bindSessionRepository2Provider = DoubleCheck.provider(new SwitchingProvider<SessionStore>(singletonCImpl, 16));
    this.bindNetworkUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionMonitor>(singletonCImpl, 17));
    this.networkUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<NetworkUseCase>(singletonCImpl, 18));
    this.bindFacilityProviderProvider = DoubleCheck.provider(new SwitchingProvider<HostEntityContextProvider>(singletonCImpl, 19));
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<Quick18Database>(singletonCImpl, 20));
    this.bindOnboardingRepository2Provider = DoubleCheck.provider(new SwitchingProvider<OnboardingDataStore>(singletonCImpl, 21));
    this.chatPushHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ChatPushHandler>(singletonCImpl, 22));
    this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonCImpl, 23));
    this.bindCustomerApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerApiService>(singletonCImpl, 24));
    this.bindCustomerApiProvider = DoubleCheck.provider(new SwitchingProvider<CustomerApi>(singletonCImpl, 25));
    this.provideAccountApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountApi>(singletonCImpl, 26));
    this.customerInfoCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<CustomerInfoDto>>(singletonCImpl, 27));
    this.provideDateHelperProvider = DoubleCheck.provider(new SwitchingProvider<DateHelper>(singletonCImpl, 28));
    this.bindTransactionRunnerProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHandler>(singletonCImpl, 29));
    this.commonUtilsProvider = DoubleCheck.provider(new SwitchingProvider<CacheClearable>(singletonCImpl, 30));
    this.bookingRewardsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<List<BookingReward>>>(singletonCImpl, 31));
    this.brasaVioTransactionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<List<BrasaVioTransactionDto>>>(singletonCImpl, 32));
    this.brasaVioBalanceCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<BrasaVioBalanceDto>>(singletonCImpl, 33));
    this.brasaVioOptionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<BrasaVioOptionsDto>>(singletonCImpl, 34));
    this.brasaVioExpiringBalancesCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<BrasaVioExpiringBalancesDto>>(singletonCImpl, 35));
    this.bookingsCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<BookingsDto>>(singletonCImpl, 36));
    this.bookingDetailsCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<BookingDetailsDto>>(singletonCImpl, 37));
    this.yardsWeeklyStreakCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<YardsWeeklyStreakDto>>(singletonCImpl, 38));
    this.solbeZoCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<SolbeZoDto>>(singletonCImpl, 39));
    this.yardsStoreHistoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<YardsStoreHistoryDto>>(singletonCImpl, 40));
    this.linkedFacilitiesCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<List<LinkedFacility>>>(singletonCImpl, 41));
    this.buddiesCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<BuddiesDto>>(singletonCImpl, 42));
    this.buddyRequestsCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<BuddyRequestsDto>>(singletonCImpl, 43));
    this.payeesCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<PayeesDto>>(singletonCImpl, 44));
    this.notificationsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<NotificationsDto>>(singletonCImpl, 45));
    this.customerRoundsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<CustomerRoundsDto>>(singletonCImpl, 46));
    this.buddyInviteUrlCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<BuddyInviteUrlDto>>(singletonCImpl, 47));
    this.memberProgramsCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<MemberProgramsDto>>(singletonCImpl, 48));
    this.bindAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonCImpl, 49));
    this.bindConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(singletonCImpl, 50));
    this.feedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedRepository>(singletonCImpl, 51));
    this.bindFeedItemServiceProvider = DoubleCheck.provider(new SwitchingProvider<FeedItemService>(singletonCImpl, 52));
    this.providePromoApiProvider = DoubleCheck.provider(new SwitchingProvider<FeedApi>(singletonCImpl, 53));
    this.bindYardsProviderProvider = DoubleCheck.provider(new SwitchingProvider<RewardActions>(singletonCImpl, 54));
    this.yardRewardsProcessorImplementationProvider = DoubleCheck.provider(new SwitchingProvider<YardRewardsProcessorImplementation>(singletonCImpl, 55));
    this.bindYardsServiceProvider = DoubleCheck.provider(new SwitchingProvider<YardsApi>(singletonCImpl, 56));
    this.provideYardsApiProvider = DoubleCheck.provider(new SwitchingProvider<YardsService>(singletonCImpl, 57));
    this.yardsStoreCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<YardsStoreDto>>(singletonCImpl, 58));
    this.yardEventsCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<YardEventsDto>>(singletonCImpl, 59));
    this.bindYardsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YardsBalanceProcessor>(singletonCImpl, 60));
    this.yardsBalanceProcessorImplementationProvider = DoubleCheck.provider(new SwitchingProvider<YardsBalanceProcessorImplementation>(singletonCImpl, 61));
    this.buddySearchProviderProvider = DoubleCheck.provider(new SwitchingProvider<BuddySearchProvider>(singletonCImpl, 62));
    this.buddyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BuddyRepository>(singletonCImpl, 63));
    this.bindBuddyApiProvider = DoubleCheck.provider(new SwitchingProvider<BuddyApi>(singletonCImpl, 64));
    this.provideLoyaltyApiProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyApi>(singletonCImpl, 65));
    this.appStateHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AppStateHandler>(singletonCImpl, 66));
    this.buddiesAnalyticsDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<BuddiesAnalyticsDataHolder>(singletonCImpl, 67));
    this.paymentRepository$golfappProvider = DoubleCheck.provider(new SwitchingProvider<PaymentSourceRepository>(singletonCImpl, 68));
    this.bindCreditCardServiceProvider = DoubleCheck.provider(new SwitchingProvider<CreditCardService>(singletonCImpl, 69));
    this.provideProfileApiProvider = DoubleCheck.provider(new SwitchingProvider<PaymentService>(singletonCImpl, 70));
    this.providePaymentTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentTokenRequestsExecutor>(singletonCImpl, 71));
    this.brasaVioReloadOrderHolderProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioReloadOrderHolder>(singletonCImpl, 72));
    this.paymentProcessorDataProviderProvider = DoubleCheck.provider(new SwitchingProvider<PaymentProcessorDataProvider>(singletonCImpl, 73));
    this.yardShopItemDetailsCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<YardShopItemDetailsDto>>(singletonCImpl, 74));
    this.bindFacilityRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FacilityRepository>(singletonCImpl, 75));
    this.provideWeatherApiProvider = DoubleCheck.provider(new SwitchingProvider<WeatherApi>(singletonCImpl, 76));
    this.provideFacilityApiProvider = DoubleCheck.provider(new SwitchingProvider<FacilityApi>(singletonCImpl, 77));
    this.provideFacilityCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<FacilityDto>>(singletonCImpl, 78));
    this.provideShortLivedCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<Weather>>(singletonCImpl, 79));
    this.bindFacilityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FacilityConfigProvider>(singletonCImpl, 80));
    this.versionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VersionRepository>(singletonCImpl, 81));
    this.bindVersionInfoServiceProvider = DoubleCheck.provider(new SwitchingProvider<VersionInfoService>(singletonCImpl, 82));
    this.provideVersionApiProvider = DoubleCheck.provider(new SwitchingProvider<VersionApi>(singletonCImpl, 83));
    this.versionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<VersionUpdateManager>(singletonCImpl, 84));
    this.versionInfoCacheProvider = DoubleCheck.provider(new SwitchingProvider<CacheDataSource<VersionInfoDto>>(singletonCImpl, 85));
    this.brasaVioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioRepository>(singletonCImpl, 86));
    this.bindBrasaVioApiProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioApi>(singletonCImpl, 87));
    this.provideShopApiProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioService>(singletonCImpl, 88));
    this.provideMembershipApiProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioMobileService>(singletonCImpl, 89));
    this.bindAppSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppSettingsRepository>(singletonCImpl, 90));
    this.bindBrasaVioTransactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioTransactionDao>(singletonCImpl, 91));
    this.bindDeviceSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceSettingsRepository>(singletonCImpl, 92));
    this.reloadInfoCacheProvider = DoubleCheck.provider(new SwitchingProvider<FacilityCacheDataSource<ReloadInfoDto>>(singletonCImpl, 93));
    this.branchLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<BranchLinkHandler>(singletonCImpl, 94));
    this.longValueHolderProvider = DoubleCheck.provider(new SwitchingProvider<LongValueHolder>(singletonCImpl, 95));
    this.bindIntegrationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IntegrationRepository>(singletonCImpl, 96));
    this.provideChatApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatApi>(singletonCImpl, 97));
    this.flagStateProvider = DoubleCheck.provider(new SwitchingProvider<FlagState>(singletonCImpl, 98));
    this.reservationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReservationRepository>(singletonCImpl, 99));
    this.bindReservationApiProvider = DoubleCheck.provider(new SwitchingProvider<ReservationApi>(singletonCImpl, 100));
    this.provideContentApiProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(singletonCImpl, 101));
    this.reservationPlayersProviderProvider = DoubleCheck.provider(new SwitchingProvider<ReservationPlayersProvider>(singletonCImpl, 102));
    this.yardsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<YardRepository>(singletonCImpl, 103));
    this.provideDistanceFormatterProvider = DoubleCheck.provider(new SwitchingProvider<DistanceFormatter>(singletonCImpl, 104));
    this.playersProcessorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PlayersProcessorFactory>(singletonCImpl, 105));
    this.provideTextCodecProvider = DoubleCheck.provider(new SwitchingProvider<TextCodec>(singletonCImpl, 106));
    this.velleVexRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MidaZoRepository>(singletonCImpl, 107));
    this.bindMidaZoServiceProvider = DoubleCheck.provider(new SwitchingProvider<MidaZoService>(singletonCImpl, 108));
    this.provideReviewApiProvider = DoubleCheck.provider(new SwitchingProvider<ReviewApi>(singletonCImpl, 109));
    this.midaZoCourseFilterProviderProvider = DoubleCheck.provider(new SwitchingProvider<MidaZoCourseFilterProvider>(singletonCImpl, 110));
    this.remindersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemindersRepository>(singletonCImpl, 111));
    this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GarteRixConfigRepository>(singletonCImpl, 112));
    this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 113));
    this.scoringRepository$golfappProvider = DoubleCheck.provider(new SwitchingProvider<ScoringRepository>(singletonCImpl, 114));
    this.bindScoringApiProvider = DoubleCheck.provider(new SwitchingProvider<ScoringApi>(singletonCImpl, 115));
    this.provideSocialApiProvider = DoubleCheck.provider(new SwitchingProvider<SocialApi>(singletonCImpl, 116));
    this.giveawayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayRepository>(singletonCImpl, 117));
    this.bindGiveawayServiceProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayService>(singletonCImpl, 118));
    this.provideGiveawayApiProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayApi>(singletonCImpl, 119));
    this.notificationsRepository$golfappProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(singletonCImpl, 120));
    this.bindNotificationsApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsApi>(singletonCImpl, 121));
    this.provideNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationService>(singletonCImpl, 122));
    this.payeeSearchProviderProvider = DoubleCheck.provider(new SwitchingProvider<PayeeSearchProvider>(singletonCImpl, 123));
  }

  @Override
  public void inject(GolfApplication instance) {
    GolfApplicationMembersInjector.injectChatClientProvider(instance, singletonCImpl.chatClientProviderProvider.get());
    GolfApplicationMembersInjector.injectResourceProvider(instance, singletonCImpl.bindUiProviderProvider.get());
    GolfApplicationMembersInjector.injectAppLifecycleObserver(instance, singletonCImpl.provideElapsedTimerProvider.get());
    GolfApplicationMembersInjector.injectAdClientProvider(instance, singletonCImpl.adClientProviderProvider.get());
  }

  @Override
  public void inject(AlarmReceiver instance) {
    AlarmReceiverMembersInjector.injectNotificationScheduler(instance, singletonCImpl.bindNotificationScheduler());
    AlarmReceiverMembersInjector.injectNotificationService(instance, singletonCImpl.bindCommonsUtilsProvider.get());
  }

  @Override
  public void inject(BootCompleteReceiver instance) {
    BootCompleteReceiverMembersInjector.injectBootCompleteListener(instance, singletonCImpl.bindSharedUtilsProvider.get());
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
        case 0: // com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
        return (T) ContextChatWrapperFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDispatcherProviderProvider.get());

        case 1: // com.evsara.shared.common.dispatchers.DispatcherProvider
        return (T) DispatcherModuleFactory.provideDispatchers(singletonCImpl.appModule);

        case 2: // com.evsara.shared.presentation.ui.common.providers.ResourceProvider
        return (T) singletonCImpl.resourceProviderImplementation();

        case 3: // app.timing.ElapsedTimer
        return (T) AuthModuleFactory.provideAuth(singletonCImpl.appModule);

        case 4: // com.evsara.shared.presentation.ui.yards.common.wrapper.AdClientProvider
        return (T) com.evsara.shared.presentation.ui.yards.common.wrapper.WrapperFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 5: // com.evsara.shared.common.analytics.AnalyticsTracker
        return (T) singletonCImpl.analyticsTrackerImplementation();

        case 6: // com.evsara.shared.common.utils.ResultCallback
        return (T) singletonCImpl.commonsUtilsImpl();

        case 7: // com.evsara.shared.common.utils.ActionCallback
        return (T) singletonCImpl.commonsUtilsProvider();

        case 8: // com.evsara.golfapp.repository.commons.utils.YardsReminderProvider
        return (T) UtilsReminderFactory.newInstance(singletonCImpl.bindRemindersRepositoryProvider.get(), singletonCImpl.bindNotificationScheduler(), singletonCImpl.provideJsonConverterProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 9: // com.evsara.shared.storage.reminders.ReminderPreferences
        return (T) singletonCImpl.reminderRepositoryImpl();

        case 10: // com.evsara.shared.common.utils.JsonConverter
        return (T) SerializerModuleFactory.provideSerializer(singletonCImpl.appModule, singletonCImpl.provideMoshiProvider.get());

        case 11: // com.squareup.moshi.Moshi
        return (T) MoshiModuleFactory.provideMoshi(singletonCImpl.appModule);

        case 12: // com.evsara.golfapp.repository.onboarding.OnboardingRepository
        return (T) singletonCImpl.onboardingRepositoryImplementation();

        case 13: // app.customer.repository.OnboardingApi
        return (T) ServiceProviderThreeFactory.provideServiceThree(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 14: // com.evsara.shared.common.utils.DataSyncController
        return (T) singletonCImpl.sessionHandlerImplementation();

        case 15: // com.evsara.golfapp.storage.session.SessionDataStore
        return (T) singletonCImpl.sessionRepositoryImpl();

        case 16: // com.evsara.shared.storage.session.SessionStore
        return (T) singletonCImpl.sessionRepositoryImpl2();

        case 17: // com.evsara.shared.common.utils.ConnectionMonitor
        return (T) singletonCImpl.networkUseCaseProvider.get();

        case 18: // com.evsara.shared.presentation.usecase.network.NetworkUseCase
        return (T) NetworkUseCaseFactory.newInstance(singletonCImpl.bindConnectivityMonitor());

        case 19: // host.HostEntityContextProvider
        return (T) singletonCImpl.hostEntityContextProviderImplementation();

        case 20: // com.evsara.golfapp.storage.commons.db.Quick18Database
        return (T) DatabaseFactory.provideDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

        case 21: // com.evsara.golfapp.storage.onboarding.OnboardingDataStore
        return (T) singletonCImpl.contextStorage();

        case 22: // com.evsara.shared.presentation.ui.chat.common.wrapper.ChatPushHandler
        return (T) ChatWrapperFactory.newInstance();

        case 23: // com.evsara.shared.repository.account.AccountRepository
        return (T) singletonCImpl.accountRepositoryImplementation();

        case 24: // app.customer2.CustomerApiService
        return (T) singletonCImpl.customerRepositoryImpl();

        case 25: // customer.api.CustomerApi
        return (T) singletonCImpl.accountRepositoryImpl();

        case 26: // app.account.AccountApi
        return (T) ServiceProviderOneFactory.provideServiceOne(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 27: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto>
        return (T) CustomerInfoCacheFactory.newInstance(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 28: // com.evsara.shared.common.utils.DateHelper
        return (T) UtilsModuleFactory.provideDeviceInfo(singletonCImpl.appModule);

        case 29: // database.DatabaseHandler
        return (T) singletonCImpl.databaseHandlerImplementation();

        case 30: // com.evsara.shared.repository.common.utils.CacheClearable
        return (T) singletonCImpl.customerDataCache();

        case 31: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<java.util.List<app.booking.BookingReward>>
        return (T) BookingRewardsCacheFactory.provideBookingRewards(singletonCImpl.cacheModule2, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 32: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<java.util.List<com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionDto>>
        return (T) BrasaVioTransactionsFactory.provideTransactions(singletonCImpl.cacheModule2, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 33: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto>
        return (T) BrasaVioBalanceCacheFactory.newInstance(singletonCImpl.cacheModule2, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 34: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioOptionsDto>
        return (T) BrasaVioOptionsFactory.provideOptions(singletonCImpl.cacheModule2, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 35: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioExpiringBalancesDto>
        return (T) BrasaVioExpiringBalancesFactory.provideExpiringBalances(singletonCImpl.cacheModule2, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 36: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.reservation.dto.BookingsDto>
        return (T) BookingsCacheFactory.newInstance(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 37: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto>
        return (T) BookingDetailsCacheFactory.newInstance(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 38: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.YardsWeeklyStreakDto>
        return (T) YardsWeeklyStreakCacheFactory.newInstance(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 39: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.SolbeZoDto>
        return (T) SolbeZoFactory.provideSolbeZo(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 40: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto>
        return (T) YardsStoreHistoryCacheFactory.newInstance(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 41: // com.evsara.shared.repository.common.cache.CacheDataSource<java.util.List<app.models.member.LinkedFacility>>
        return (T) LinkedFacilitiesCacheFactory.provideLinkedFacilities(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 42: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto>
        return (T) BuddiesCacheFactory.newInstance(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 43: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto>
        return (T) BuddyRequestsCacheFactory.newInstance(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 44: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.buddy.dto.PayeesDto>
        return (T) PayeesFactory.providePayees(singletonCImpl.cacheModule2, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 45: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.notifications.dto.NotificationsDto>
        return (T) NotificationsFactory.provideNotifications(singletonCImpl.cacheModule2, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 46: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.scoring.dto.CustomerRoundsDto>
        return (T) CustomerRoundsCacheFactory.newInstance(singletonCImpl.cacheModule2, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 47: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto>
        return (T) BuddyInviteUrlCacheFactory.newInstance(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 48: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.customer.dto.MemberProgramsDto>
        return (T) MemberProgramsFactory.provideMemberPrograms(singletonCImpl.cacheModule2, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 49: // com.evsara.golfapp.repository.app.AppRepository
        return (T) singletonCImpl.appConfigRepositoryImplementation();

        case 50: // com.evsara.golfapp.storage.config.ConfigRepository
        return (T) singletonCImpl.configRepositoryImpl();

        case 51: // com.evsara.shared.repository.feed.FeedRepository
        return (T) singletonCImpl.feedRepositoryImplementation();

        case 52: // app.feed.api.FeedItemService
        return (T) singletonCImpl.feedApiDelegate();

        case 53: // app.feed.api2.FeedApi
        return (T) ServiceProviderSixFactory.provideServiceSix(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 54: // app.rewards.RewardActions
        return (T) singletonCImpl.yardRewardsProcessorImplementationProvider.get();

        case 55: // com.evsara.golfapp.repository.yards.provider.YardRewardsProcessorImplementation
        return (T) com.evsara.golfapp.repository.yards.provider.YardsRepositoryFactory.newInstance(singletonCImpl.provideFacilityDao(), singletonCImpl.bindYardsServiceProvider.get(), singletonCImpl.yardsStoreCacheProvider.get(), singletonCImpl.yardEventsCacheProvider.get(), singletonCImpl.bindYardsRepositoryProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.provideDispatcherProviderProvider.get());

        case 56: // app.yards.api.YardsApi
        return (T) singletonCImpl.yardsApiImpl();

        case 57: // yards.api.YardsService
        return (T) ServiceProviderEighteenFactory.provideServiceEighteen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 58: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.YardsStoreDto>
        return (T) YardsStoreCacheFactory.newInstance(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 59: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.YardEventsDto>
        return (T) YardEventsFactory.provideYardEvents(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 60: // balance.YardsBalanceProcessor
        return (T) singletonCImpl.yardsBalanceProcessorImplementationProvider.get();

        case 61: // com.evsara.golfapp.repository.yards.provider.YardsBalanceProcessorImplementation
        return (T) CustomerRepositoryFactory.newInstance(singletonCImpl.provideCustomerDao());

        case 62: // com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
        return (T) BuddySearchFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get());

        case 63: // com.evsara.shared.repository.buddy.BuddyRepository
        return (T) singletonCImpl.buddyRepositoryImplementation();

        case 64: // app.buddy.api.BuddyApi
        return (T) singletonCImpl.loyaltyApiImpl();

        case 65: // loyalty.LoyaltyApi
        return (T) ServiceProviderTwoFactory.provideServiceTwo(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 66: // com.evsara.shared.presentation.ui.app.state.AppStateHandler
        return (T) AppStateFactory.newInstance();

        case 67: // com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
        return (T) CommonUtilsFactory.newInstance();

        case 68: // com.evsara.shared.repository.payment.PaymentSourceRepository
        return (T) singletonCImpl.paymentRepositoryImplementation();

        case 69: // payment.api.CreditCardService
        return (T) singletonCImpl.paymentServiceImpl();

        case 70: // app.payment4.PaymentService
        return (T) ServiceProviderTwelveFactory.provideServiceTwelve(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 71: // com.evsara.shared.networkservice.api.payment.token.PaymentTokenRequestsExecutor
        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.paymentTokenModule.providePaymentTokenService(singletonCImpl.provideRetrofitBuilder(), singletonCImpl.provideOkHttpClientBuilder(), singletonCImpl.provideLoggingInterceptor(), singletonCImpl.provideMoshiProvider.get()));

        case 72: // com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder
        return (T) ReloadRepositoryFactory.newInstance(singletonCImpl.paymentProcessorDataProviderProvider.get());

        case 73: // com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider
        return (T) PaymentUtilsFactory.newInstance(singletonCImpl.provideCustomerDao(), singletonCImpl.provideJsonConverterProvider.get());

        case 74: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto>
        return (T) YardShopItemDetailsFactory.provideYardShopItemDetails(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 75: // com.evsara.golfapp.repository.facility.FacilityRepository
        return (T) singletonCImpl.facilityRepositoryImplementation();

        case 76: // app.network.api.WeatherApi
        return (T) ServiceProviderFiveFactory.provideServiceFive(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 77: // app.network.api.FacilityApi
        return (T) ServiceProviderFourFactory.provideServiceFour(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 78: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.api.facility.dto.FacilityDto>
        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.cacheModule.provideFacilityCache(singletonCImpl.provideDateHelperProvider.get()));

        case 79: // com.evsara.shared.repository.common.cache.CacheDataSource<facility.Weather>
        return (T) Preconditions.checkNotNullFromProvides(singletonCImpl.cacheModule.provideShortLivedCache(singletonCImpl.provideDateHelperProvider.get()));

        case 80: // com.evsara.golfapp.repository.facility.FacilityConfigProvider
        return (T) singletonCImpl.facilityConfigProviderImplementation();

        case 81: // com.evsara.shared.repository.version.VersionRepository
        return (T) singletonCImpl.versionRepositoryImplementation();

        case 82: // version.VersionInfoService
        return (T) singletonCImpl.versionRepository2();

        case 83: // version2.VersionApi
        return (T) ServiceProviderSeventeenFactory.provideServiceSeventeen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 84: // com.evsara.shared.repository.version.VersionUpdateManager
        return (T) singletonCImpl.versionUpdateManagerImplementation();

        case 85: // com.evsara.shared.repository.common.cache.CacheDataSource<com.evsara.shared.networkservice.common.api.version.dto.VersionInfoDto>
        return (T) VersionInfoFactory.provideVersionInfo(singletonCImpl.cacheModule2, singletonCImpl.provideDateHelperProvider.get());

        case 86: // com.evsara.shared.repository.brasavio.BrasaVioRepository
        return (T) singletonCImpl.brasaVioRepositoryImplementation();

        case 87: // lanbeto.BrasaVioApi
        return (T) singletonCImpl.brasaVioRepository2();

        case 88: // app.briridex.BrasaVioService
        return (T) ServiceProviderEightFactory.provideServiceEight(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 89: // app.briridex.BrasaVioMobileService
        return (T) ServiceProviderNineFactory.provideServiceNine(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 90: // brasavio.repository.AppSettingsRepository
        return (T) singletonCImpl.brasaVioBalanceRepositoryImpl();

        case 91: // brasavio.repository.BrasaVioTransactionDao
        return (T) singletonCImpl.brasaVioTransactionRepositoryImpl();

        case 92: // brasavio.repository.DeviceSettingsRepository
        return (T) singletonCImpl.brasaVioOptionRepositoryImpl();

        case 93: // com.evsara.shared.repository.common.cache.FacilityCacheDataSource<com.evsara.shared.networkservice.api.brasavio.dto.ReloadInfoDto>
        return (T) ReloadInfoFactory.provideReloadInfo(singletonCImpl.cacheModule2, singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get());

        case 94: // com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
        return (T) DeepLinkFactory.newInstance(singletonCImpl.provideJsonConverterProvider.get());

        case 95: // com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder
        return (T) CommonsHelperFactory.newInstance();

        case 96: // com.evsara.golfapp.repository.integration.IntegrationRepository
        return (T) singletonCImpl.integrationRepositoryImplementation();

        case 97: // app.chat3.ChatApi
        return (T) ServiceProviderTenFactory.provideServiceTen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 98: // com.evsara.golfapp.presentation.ui.commons.utils.FlagState
        return (T) CommonsUtilsFactory.newInstance();

        case 99: // com.evsara.shared.repository.reservation.ReservationRepository
        return (T) singletonCImpl.reservationRepositoryImplementation();

        case 100: // app.network.reservation.ReservationApi
        return (T) singletonCImpl.reservationApiImpl();

        case 101: // content.ContentApi
        return (T) ServiceProviderThirteenFactory.provideServiceThirteen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 102: // com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider
        return (T) ReservationProviderFactory.newInstance();

        case 103: // com.evsara.shared.repository.yards.YardRepository
        return (T) singletonCImpl.yardsRepositoryImplementation();

        case 104: // com.evsara.shared.common.utils.DistanceFormatter
        return (T) PreferenceModuleFactory.providePreferences(singletonCImpl.appModule);

        case 105: // com.evsara.shared.presentation.usecase.vellevex.players.PlayersProcessorFactory
        return (T) PlayersUseCaseFactory.newInstance(singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.reservationPlayersProviderProvider.get());

        case 106: // com.evsara.shared.common.utils.TextCodec
        return (T) ValidatorModuleFactory.provideValidator(singletonCImpl.appModule);

        case 107: // com.evsara.shared.repository.vellevex.MidaZoRepository
        return (T) singletonCImpl.midaZoRepositoryImplementation();

        case 108: // app.midazo.api.MidaZoService
        return (T) singletonCImpl.teeTimeServiceImpl();

        case 109: // review.ReviewApi
        return (T) ServiceProviderSixteenFactory.provideServiceSixteen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 110: // app.amount.MidaZoCourseFilterProvider
        return (T) new MidaZoCourseFilterProvider(singletonCImpl.bindFacilityProviderProvider.get());

        case 111: // com.evsara.shared.repository.reminders.RemindersRepository
        return (T) singletonCImpl.remindersRepositoryImplementation();

        case 112: // com.evsara.shared.repository.config.GarteRixConfigRepository
        return (T) singletonCImpl.remoteConfigRepositoryImplementation();

        case 113: // com.google.firebase.remoteconfig.FirebaseRemoteConfig
        return (T) RemoteConfigFactory.newInstance(singletonCImpl.remoteConfigModule);

        case 114: // com.evsara.shared.repository.scoring.ScoringRepository
        return (T) singletonCImpl.scoringRepositoryImplementation();

        case 115: // scoring.ScoringApi
        return (T) singletonCImpl.scoringApiImpl();

        case 116: // social.SocialApi
        return (T) ServiceProviderFifteenFactory.provideServiceFifteen(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 117: // com.evsara.shared.repository.giveaway.GiveawayRepository
        return (T) singletonCImpl.giveawayRepositoryImplementation();

        case 118: // giveaway3.GiveawayService
        return (T) singletonCImpl.giveawayApiImpl();

        case 119: // giveaway2.GiveawayApi
        return (T) ServiceProviderSevenFactory.provideServiceSeven(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 120: // com.evsara.shared.repository.notifications.NotificationsRepository
        return (T) singletonCImpl.notificationsRepositoryImplementation();

        case 121: // notifications3.NotificationsApi
        return (T) singletonCImpl.notificationRepository();

        case 122: // notifications2.NotificationService
        return (T) ServiceProviderElevenFactory.provideServiceEleven(singletonCImpl.networkServiceModule, singletonCImpl.networkServiceFactory());

        case 123: // com.evsara.shared.presentation.usecase.buddies.search.PayeeSearchProvider
        return (T) BuddySearchStoreFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }
}
