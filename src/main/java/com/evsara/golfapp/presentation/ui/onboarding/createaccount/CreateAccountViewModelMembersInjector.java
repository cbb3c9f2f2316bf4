/*
 * Sets the four base view model members on a CreateAccountViewModel that has already been
 * constructed. It does this through the same BaseSharedViewModelMembersInjector calls that
 * CreateAccountViewModelFactory.get() makes after construction. Each injectMembers call asks every
 * provider once. Because the factory repeats these four calls, a change to the base members has to
 * be made in both classes.
 */
package com.evsara.golfapp.presentation.ui.onboarding.createaccount;

import dagger.MembersInjector;
import dagger.internal.QualifierMetadata;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;

@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CreateAccountViewModelMembersInjector implements MembersInjector<CreateAccountViewModel> {
  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<ElapsedTimer> featureFlagsProvider;

  /**
   * Only stores the providers. Values are resolved on each injectMembers call, not here.
   */
  public CreateAccountViewModelMembersInjector(javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> featureFlagsProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<CreateAccountViewModel> create(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> featureFlagsProvider) {
    return new CreateAccountViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, featureFlagsProvider);
  }

  @Override
  public void injectMembers(CreateAccountViewModel instance) {
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer from featureFlagsProvider goes into the lifecycle observer member.
    com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlagsProvider.get());
  }
}
