/*
 * Sets the four base-class members on an existing SplashViewModel, taking one fresh value from
 * each provider per call. It performs the same four injections, in the same order, as the second
 * phase of SplashViewModel_Factory.get.
 */
package com.evsara.golfapp.presentation.ui.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} that injects the dependencies of {@code SplashViewModel}.
 */
@SuppressWarnings("nullness:type.argument")
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  /**
   * Only one ResourceProvider is needed here, because the constructor's ResourceProvider argument
   * is supplied by the factory, not by member injection.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> featureFlagsProvider;

  public SplashViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> featureFlagsProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Nothing records an earlier injection, so calling this again runs all four injectors again with
   * fresh provider values.
   */
  @Override
  public void injectMembers(SplashViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlagsProvider.get());
  }

  /**
   * Returns the MembersInjector interface type and is otherwise equivalent to the public
   * constructor.
   */
  public static MembersInjector<SplashViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> featureFlagsProvider) {
    return new SplashViewModel_MembersInjector(resourceProvider, appStateProvider, analyticsProvider, featureFlagsProvider);
  }
}
