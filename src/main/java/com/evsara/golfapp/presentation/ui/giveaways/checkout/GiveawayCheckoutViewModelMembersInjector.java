/*
 * Sets the four base view model members on a GiveawayCheckoutViewModel that has already been
 * constructed, for use where only field injection is needed. Each injectMembers call pulls one
 * value from each of its four providers. It passes each value to the matching static method on
 * BaseSharedViewModelMembersInjector, using the same calls and order as the factory's get after
 * construction.
 */
package com.evsara.golfapp.presentation.ui.giveaways.checkout;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import lifecycle.AppLifecycleObserver;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class GiveawayCheckoutViewModelMembersInjector implements MembersInjector<GiveawayCheckoutViewModel> {
  /**
   * Supplies the ResourceProvider given to injectResourceProvider.
   */
  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the AppLifecycleObserver given to injectAppLifecycleObserver.
   */
  private final javax.inject.Provider<AppLifecycleObserver> savedStateProvider;

  public GiveawayCheckoutViewModelMembersInjector(javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<AppLifecycleObserver> savedStateProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateProvider = savedStateProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that interface and not
   * on this class.
   */
  public static MembersInjector<GiveawayCheckoutViewModel> create(
      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<AppLifecycleObserver> savedStateProvider) {
    return new GiveawayCheckoutViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, savedStateProvider);
  }

  @Override
  public void injectMembers(GiveawayCheckoutViewModel instance) {
    // The instance must already be constructed. Each provider is read at call time, so calling
    // injectMembers again passes newly obtained values.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, savedStateProvider.get());
  }
}
