/*
 * Creates AppViewModel instances from eighteen providers. get pulls fourteen values and passes
 * them, in order, to the constructor through newInstance; it then pulls the remaining four and
 * stores them via the static setters of BaseSharedViewModelMembersInjector, matching what
 * AppViewModelMembersInjector does. Nothing is cached here, so each get yields a new view model
 * and a new request to every provider. The constructor, create and newInstance must keep the same
 * parameter order, and two providers share the AnalyticsTracker type and are told apart only by
 * position.
 */
package com.evsara.golfapp.presentation.ui.app;

import com.evsara.golfapp.presentation.ui.app.analytics.AnalyticsIdentityHandler;
import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter;
import com.evsara.golfapp.presentation.ui.commons.utils.FlagState;
import com.evsara.golfapp.presentation.usecase.account.SyncPushNotificationsTokenUseCase;
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase;
import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.golfapp.repository.onboarding.OnboardingRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.ConnectionMonitor;
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.version.VersionRepository;
import com.evsara.shared.repository.version.VersionUpdateManager;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppViewModelFactory implements Factory<AppViewModel> {
  /**
   * Fields from here through connectionMonitorProvider feed the constructor, one per parameter, in
   * declaration order.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  private final Provider<VersionUpdateManager> versionUpdateManagerProvider;

  private final Provider<SyncPushNotificationsTokenUseCase> syncPushNotificationsTokenUseCaseProvider;

  private final Provider<AnalyticsIdentityHandler> analyticsIdentityHandlerProvider;

  private final Provider<BranchLinkHandler> branchLinkHandlerProvider;

  /**
   * Supplies the tracker passed to the AppViewModel constructor; analyticsTrackerProvider2
   * supplies the one set on the base class afterwards.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DeepLinkRouter> deepLinkRouterProvider;

  private final Provider<ConnectChatUserUseCase> connectChatUserUseCaseProvider;

  private final Provider<FlagState> flagStateProvider;

  private final Provider<ConnectionMonitor> connectionMonitorProvider;

  /**
   * This and the next three providers are used only after construction, for the base-class fields.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  /**
   * Separate provider of the same type; whether it returns the same tracker as
   * analyticsTrackerProvider depends on how AnalyticsTracker is bound.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  /**
   * Its value goes to injectAppLifecycleObserver, not to a setter named after the timer.
   */
  private final Provider<ElapsedTimer> elapsedTimerProvider;

  /**
   * Only stores the providers; no get is called here, so building the factory creates no
   * dependencies.
   */
  public AppViewModelFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<VersionUpdateManager> versionUpdateManagerProvider,
      Provider<SyncPushNotificationsTokenUseCase> syncPushNotificationsTokenUseCaseProvider,
      Provider<AnalyticsIdentityHandler> analyticsIdentityHandlerProvider,
      Provider<BranchLinkHandler> branchLinkHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DeepLinkRouter> deepLinkRouterProvider,
      Provider<ConnectChatUserUseCase> connectChatUserUseCaseProvider,
      Provider<FlagState> flagStateProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ElapsedTimer> elapsedTimerProvider) {
    // Plain assignments: a null provider is stored as is and fails only when get calls it.
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.versionUpdateManagerProvider = versionUpdateManagerProvider;
    this.syncPushNotificationsTokenUseCaseProvider = syncPushNotificationsTokenUseCaseProvider;
    this.analyticsIdentityHandlerProvider = analyticsIdentityHandlerProvider;
    this.branchLinkHandlerProvider = branchLinkHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.deepLinkRouterProvider = deepLinkRouterProvider;
    this.connectChatUserUseCaseProvider = connectChatUserUseCaseProvider;
    this.flagStateProvider = flagStateProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.resourceProvider = resourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.elapsedTimerProvider = elapsedTimerProvider;
  }

  /**
   * Builds a complete view model in two phases, construction then field injection, which keeps the
   * constructor free of the four base-class dependencies.
   */
  @Override
  public AppViewModel get() {
    // The fourteen get calls run left to right, once each; for instance, two get calls on this
    // factory ask the account repository provider twice.
    AppViewModel instance = newInstance(accountRepositoryProvider.get(), facilityRepositoryProvider.get(), appRepositoryProvider.get(), onboardingRepositoryProvider.get(), versionRepositoryProvider.get(), versionUpdateManagerProvider.get(), syncPushNotificationsTokenUseCaseProvider.get(), analyticsIdentityHandlerProvider.get(), branchLinkHandlerProvider.get(), analyticsTrackerProvider.get(), deepLinkRouterProvider.get(), connectChatUserUseCaseProvider.get(), flagStateProvider.get(), connectionMonitorProvider.get());
    // Base-class fields are set only after the constructor returns, so AppViewModel's constructor
    // and initialisers cannot yet use the resource provider, app state handler, tracker or timer.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    // Uses the second tracker provider, not the one passed to the constructor.
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    // Steps run one after another; if a provider throws, the view model is dropped with only some
    // base fields set.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the eighteen providers in the same order; swapping
   * the two AnalyticsTracker arguments still compiles, so position is the only guard.
   */
  public static AppViewModelFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<VersionUpdateManager> versionUpdateManagerProvider,
      Provider<SyncPushNotificationsTokenUseCase> syncPushNotificationsTokenUseCaseProvider,
      Provider<AnalyticsIdentityHandler> analyticsIdentityHandlerProvider,
      Provider<BranchLinkHandler> branchLinkHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DeepLinkRouter> deepLinkRouterProvider,
      Provider<ConnectChatUserUseCase> connectChatUserUseCaseProvider,
      Provider<FlagState> flagStateProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ElapsedTimer> elapsedTimerProvider) {
    return new AppViewModelFactory(accountRepositoryProvider, facilityRepositoryProvider, appRepositoryProvider, onboardingRepositoryProvider, versionRepositoryProvider, versionUpdateManagerProvider, syncPushNotificationsTokenUseCaseProvider, analyticsIdentityHandlerProvider, branchLinkHandlerProvider, analyticsTrackerProvider, deepLinkRouterProvider, connectChatUserUseCaseProvider, flagStateProvider, connectionMonitorProvider, resourceProvider, appStateHandlerProvider, analyticsTrackerProvider2, elapsedTimerProvider);
  }

  /**
   * Constructor-only path: the result has no base-class fields set, so callers using it directly
   * must run AppViewModelMembersInjector or the four setters themselves.
   */
  public static AppViewModel newInstance(AccountRepository accountRepository,
      FacilityRepository facilityRepository, AppRepository appRepository,
      OnboardingRepository onboardingRepository, VersionRepository versionRepository,
      VersionUpdateManager versionUpdateManager,
      SyncPushNotificationsTokenUseCase syncPushNotificationsTokenUseCase,
      AnalyticsIdentityHandler analyticsIdentityHandler, BranchLinkHandler branchLinkHandler,
      AnalyticsTracker analyticsTracker, DeepLinkRouter deepLinkRouter,
      ConnectChatUserUseCase connectChatUserUseCase, FlagState flagState,
      ConnectionMonitor connectionMonitor) {
    // Arguments pass straight through with no null checks.
    return new AppViewModel(accountRepository, facilityRepository, appRepository, onboardingRepository, versionRepository, versionUpdateManager, syncPushNotificationsTokenUseCase, analyticsIdentityHandler, branchLinkHandler, analyticsTracker, deepLinkRouter, connectChatUserUseCase, flagState, connectionMonitor);
  }
}
