package com.evsara.golfapp.presentation.ui.buddies.list;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import mf.g_2;

/**
 * Injects the shared base view model members into {@link BuddyListViewModel}.
 */

@DaggerGenerated @QualifierMetadata
public final
class BuddyListViewModelMembersInjector implements g_2<BuddyListViewModel> {

  /**
   * Providers stay unresolved until a() is called.
   */
  private final kk.c_2<ResourceProvider> resourceProvider;

  private final kk.c_2<AppStateHandler> appStateProvider;

  private final kk.c_2<AnalyticsTracker> analyticsProvider;

  private final kk.c_2<k7.a_2> sessionProvider;

  /**
   * Parameter order is resource, app state, analytics, session; create() must pass them in the
   * same order.
   */
  public BuddyListViewModelMembersInjector(
      kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<k7.a_2> sessionProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Exposes only the injection interface to callers.
   */
  public static g_2<BuddyListViewModel> create(
      kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<k7.a_2> sessionProvider) {
    return new BuddyListViewModelMembersInjector(resourceProvider,
        appStateProvider,
        analyticsProvider,
        sessionProvider);
  }


  /**
   * Must inject the same members, in the same order, as BuddyListViewModelFactory.get().
   */
  @Override
  public void a(BuddyListViewModel instance) {
    // Providers are read on every call, so each injection may receive new objects.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }
}
