/*
 * Applies to an existing CustomerProfileViewModel the same four inject calls that
 * CustomerProfileViewModelFactory.get() makes after newInstance. Each provider is resolved at
 * injectMembers time, once per call.
 */
package com.evsara.golfapp.presentation.ui.buddies.profile;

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
public final class CustomerProfileViewModelMembersInjector implements MembersInjector<CustomerProfileViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> elapsedTimer;

  public CustomerProfileViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> elapsedTimer) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.elapsedTimer = elapsedTimer;
  }

  /**
   * Declared to return the MembersInjector interface, so callers need not name this class;
   * providers are stored unchecked, so a null one surfaces only in injectMembers.
   */
  public static MembersInjector<CustomerProfileViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> elapsedTimer) {
    return new CustomerProfileViewModelMembersInjector(resourceProvider, appState, analytics, elapsedTimer);
  }

  /**
   * Calling this twice on one instance repeats all four calls with freshly resolved values; if a
   * provider throws, the calls before it have already taken effect.
   */
  @Override
  public void injectMembers(CustomerProfileViewModel instance) {
    // Order matches the factory: resource provider, app state, analytics, then the ElapsedTimer
    // passed to injectAppLifecycleObserver.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
  }
}
