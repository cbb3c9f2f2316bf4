/*
 * Builds EarnYardsViewModel instances for Dagger in two stages. First, the yard repository, config
 * repository, view-state mapper and deep-link router go to the constructor through newInstance.
 * Then four providers fill base-class members through BaseSharedViewModelMembersInjector. The
 * eight providers are captured once and queried again on every get call, so whether view models
 * share dependencies depends on how those providers are bound. newInstance performs only the
 * constructor step and leaves member injection to the caller.
 */
package com.evsara.golfapp.presentation.ui.yards.earn;

import app.timing.ElapsedTimer;
import app.yards.mappers.EarnYardsViewStateMapper;
import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.config.GarteRixConfigRepository;
import com.evsara.shared.repository.yards.YardRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EarnYardsViewModel_Factory implements Factory<EarnYardsViewModel> {
  private final Provider<YardRepository> yardsRepoProvider;

  private final Provider<GarteRixConfigRepository> configRepoProvider;

  /**
   * Holds EarnYardsViewStateMapper values, which newInstance passes in the constructor slot whose
   * parameter is named tracker.
   */
  private final Provider<EarnYardsViewStateMapper> trackerProvider;

  /**
   * Holds DeepLinkRouter values, which newInstance passes as the navigator constructor argument.
   */
  private final Provider<DeepLinkRouter> navigatorProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * ElapsedTimer values from this provider go to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> configProvider;

  public EarnYardsViewModel_Factory(Provider<YardRepository> yardsRepoProvider,
      Provider<GarteRixConfigRepository> configRepoProvider,
      Provider<EarnYardsViewStateMapper> trackerProvider,
      Provider<DeepLinkRouter> navigatorProvider, Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> configProvider) {
    this.yardsRepoProvider = yardsRepoProvider;
    this.configRepoProvider = configRepoProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public EarnYardsViewModel get() {
    // Constructor arguments are fetched left to right, starting with the yards repository. If one
    // provider throws, no view model is created and the later providers are not asked.
    EarnYardsViewModel instance = newInstance(yardsRepoProvider.get(), configRepoProvider.get(), trackerProvider.get(), navigatorProvider.get());
    // Member injection runs only after the constructor returns, so constructor code cannot read
    // these four injected values. The calls and their order match
    // EarnYardsViewModel_MembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, configProvider.get());
    return instance;
  }

  public static EarnYardsViewModel_Factory create(Provider<YardRepository> yardsRepoProvider,
      Provider<GarteRixConfigRepository> configRepoProvider,
      Provider<EarnYardsViewStateMapper> trackerProvider,
      Provider<DeepLinkRouter> navigatorProvider, Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> configProvider) {
    return new EarnYardsViewModel_Factory(yardsRepoProvider, configRepoProvider, trackerProvider, navigatorProvider, providersProvider, appStateProvider, analyticsProvider, configProvider);
  }

  /**
   * Argument order must follow the EarnYardsViewModel constructor: yards repository, config
   * repository, mapper, then router.
   */
  public static EarnYardsViewModel newInstance(YardRepository yardsRepository,
      GarteRixConfigRepository configRepository, EarnYardsViewStateMapper tracker,
      DeepLinkRouter navigator) {
    return new EarnYardsViewModel(yardsRepository, configRepository, tracker, navigator);
  }
}
