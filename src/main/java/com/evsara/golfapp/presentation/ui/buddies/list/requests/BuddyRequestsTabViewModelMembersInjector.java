/*
 * Passes four shared base dependencies into an already constructed BuddyRequestsTabViewModel. The
 * four providers are stored at construction. Each injectMembers call asks every provider again and
 * forwards each result to a static method of BaseSharedViewModelMembersInjector. The order matches
 * what BuddyRequestsTabViewModelFactory.get does right after construction.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.requests;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class BuddyRequestsTabViewModelMembersInjector implements MembersInjector<BuddyRequestsTabViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The ElapsedTimer this yields is forwarded to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> networkMonitorProvider;

  public BuddyRequestsTabViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> networkMonitorProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector. Like the constructor, it calls no provider, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BuddyRequestsTabViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> networkMonitorProvider) {
    return new BuddyRequestsTabViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, networkMonitorProvider);
  }

  @Override
  public void injectMembers(BuddyRequestsTabViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, networkMonitorProvider.get());
  }
}
