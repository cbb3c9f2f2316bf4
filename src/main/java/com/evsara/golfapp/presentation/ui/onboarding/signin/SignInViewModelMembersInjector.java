/*
 * Fills the four base-class members of an existing SignInViewModel, the same members
 * SignInViewModelFactory.get() sets after construction. It keeps one Provider per member and asks
 * each provider again on every injectMembers pass rather than caching the result.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signin;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class SignInViewModelMembersInjector implements MembersInjector<SignInViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer passed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> utilsProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers runs.
   */
  public SignInViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> utilsProvider) {
    this.resourceProvider = resourceProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface so callers do not depend on this
   * concrete class.
   */
  public static MembersInjector<SignInViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> utilsProvider) {
    return new SignInViewModelMembersInjector(resourceProvider, stateProvider, analyticsProvider, utilsProvider);
  }

  @Override
  public void injectMembers(SignInViewModel instance) {
    // Steps run in a fixed order: resource provider, app state handler, analytics tracker,
    // lifecycle observer, matching the factory's get().
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, utilsProvider.get());
  }
}
