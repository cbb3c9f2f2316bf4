/*
 * Builds SplashViewModel instances in two phases. Five dependencies go to the constructor through
 * newInstance, and four more are then set on the new object through the shared base members
 * injector. Each get() asks every provider for a value again, so whether instances are shared
 * depends on the providers, not on this factory. create and the public constructor are equivalent
 * entry points that take the same nine providers in the same order.
 */
package com.evsara.golfapp.presentation.ui.splash;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.golfapp.repository.onboarding.OnboardingRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.ConnectionMonitor;
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} that creates instances of {@code SplashViewModel}.
 */
@ScopeMetadata
@SuppressWarnings("nullness:type.argument")
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<BranchLinkHandler> deepLinkHandlerProvider;

  private final Provider<ConnectionMonitor> userSessionProvider;

  /**
   * appProvidersA and appProvidersB have the same type: A feeds the constructor and B the member
   * injection. Swapping them in create or the constructor would still compile, so their order must
   * be kept by hand.
   */
  private final Provider<ResourceProvider> appProvidersA;

  private final Provider<ResourceProvider> appProvidersB;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Yields the ElapsedTimer that get() hands to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> featureFlagsProvider;

  public SplashViewModel_Factory(Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<BranchLinkHandler> deepLinkHandlerProvider,
      Provider<ConnectionMonitor> userSessionProvider, Provider<ResourceProvider> appProvidersA,
      Provider<ResourceProvider> appProvidersB, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> featureFlagsProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.userSessionProvider = userSessionProvider;
    this.appProvidersA = appProvidersA;
    this.appProvidersB = appProvidersB;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public SplashViewModel get() {
    // The constructor runs before any member injection, so SplashViewModel's constructor cannot
    // rely on the four injected base members being set.
    SplashViewModel instance = newInstance(facilityRepositoryProvider.get(), onboardingRepositoryProvider.get(), deepLinkHandlerProvider.get(), userSessionProvider.get(), appProvidersA.get());
    // These four calls match SplashViewModel_MembersInjector.injectMembers in both targets and
    // order, so a change to one belongs in the other too.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, appProvidersB.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlagsProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<BranchLinkHandler> deepLinkHandlerProvider,
      Provider<ConnectionMonitor> userSessionProvider, Provider<ResourceProvider> appProvidersA,
      Provider<ResourceProvider> appProvidersB, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> featureFlagsProvider) {
    return new SplashViewModel_Factory(facilityRepositoryProvider, onboardingRepositoryProvider, deepLinkHandlerProvider, userSessionProvider, appProvidersA, appProvidersB, appStateProvider, analyticsProvider, featureFlagsProvider);
  }

  /**
   * Builds the view model with constructor arguments only. A caller using this directly must
   * inject the four base members itself, for example through SplashViewModel_MembersInjector, or
   * they are never set.
   */
  public static SplashViewModel newInstance(FacilityRepository facilityRepository,
      OnboardingRepository onboardingRepository, BranchLinkHandler deepLinkHandler,
      ConnectionMonitor userSession, ResourceProvider providers) {
    return new SplashViewModel(facilityRepository, onboardingRepository, deepLinkHandler, userSession, providers);
  }
}
