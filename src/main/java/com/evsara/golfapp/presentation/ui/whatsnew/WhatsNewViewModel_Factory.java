/*
 * Builds WhatsNewViewModel instances for Dagger in two stages. Three providers feed the
 * constructor through newInstance, and four more fill base-class members through
 * BaseSharedViewModelMembersInjector. All seven providers are fixed when the factory is built and
 * are queried again on every get call, so whether dependencies are shared across view models
 * depends on how those providers are bound. The create method and the public constructor are
 * interchangeable ways to build the factory. newInstance performs only the constructor step,
 * without member injection.
 */
package com.evsara.golfapp.presentation.ui.whatsnew;

import app.timing.ElapsedTimer;
import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhatsNewViewModel_Factory implements Factory<WhatsNewViewModel> {
  private final Provider<FacilityRepository> facilityRepoProvider;

  private final Provider<AppRepository> appRepoProvider;

  /**
   * Supplies the resource provider passed to the constructor. A separate provider of the same
   * type, viewModelProvidersProvider, feeds the member-injected field, and the two may or may not
   * yield the same object.
   */
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<ResourceProvider> viewModelProvidersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Holds ElapsedTimer values that get hands to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> configProvider;

  public WhatsNewViewModel_Factory(Provider<FacilityRepository> facilityRepoProvider,
      Provider<AppRepository> appRepoProvider, Provider<ResourceProvider> providersProvider,
      Provider<ResourceProvider> viewModelProvidersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> configProvider) {
    this.facilityRepoProvider = facilityRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.providersProvider = providersProvider;
    this.viewModelProvidersProvider = viewModelProvidersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // Construction comes first, and the member injections below run only after the constructor
    // returns, so constructor code cannot see the injected values. Constructor arguments are
    // fetched left to right, and if a provider throws, no instance is created.
    WhatsNewViewModel instance = newInstance(facilityRepoProvider.get(), appRepoProvider.get(), providersProvider.get());
    // These are the same four injections, in the same order, as
    // WhatsNewViewModel_MembersInjector.injectMembers, so keep the two in step when a member is
    // added.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, viewModelProvidersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, configProvider.get());
    return instance;
  }

  public static WhatsNewViewModel_Factory create(Provider<FacilityRepository> facilityRepoProvider,
      Provider<AppRepository> appRepoProvider, Provider<ResourceProvider> providersProvider,
      Provider<ResourceProvider> viewModelProvidersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> configProvider) {
    return new WhatsNewViewModel_Factory(facilityRepoProvider, appRepoProvider, providersProvider, viewModelProvidersProvider, appStateProvider, analyticsProvider, configProvider);
  }

  public static WhatsNewViewModel newInstance(FacilityRepository facilityRepository,
      AppRepository appRepository, ResourceProvider providers) {
    return new WhatsNewViewModel(facilityRepository, appRepository, providers);
  }
}
