/*
 * Sets the four base view model members on an existing BuddyListViewModel by passing each
 * provider's value to BaseSharedViewModelMembersInjector. It builds neither the view model nor its
 * four constructor dependencies. create just wraps the providers, and values are fetched from them
 * each time injectMembers runs.
 */
package com.evsara.golfapp.presentation.ui.buddies.list;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

/**
 * Injects the shared base view model members into {@link BuddyListViewModel}.
 */

@DaggerGenerated @QualifierMetadata
public final
class BuddyListViewModelMembersInjector implements MembersInjector<BuddyListViewModel> {

  /**
   * Holds only one ResourceProvider provider, the one for the base member; the constructor's
   * resources argument is not injected here.
   */
  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider;

  public BuddyListViewModelMembersInjector(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<BuddyListViewModel> create(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionProvider) {
    return new BuddyListViewModelMembersInjector(resourceProvider,
        appStateProvider,
        analyticsProvider,
        sessionProvider);
  }


  /**
   * The order is resource provider, app state handler, analytics tracker, then ElapsedTimer
   * through injectAppLifecycleObserver, the same as in BuddyListViewModelFactory.get. Every
   * provider is asked once per call, so injecting the same instance again calls all four again.
   */
  @Override
  public void injectMembers(BuddyListViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }
}
