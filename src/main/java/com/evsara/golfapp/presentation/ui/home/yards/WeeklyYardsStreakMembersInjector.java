package com.evsara.golfapp.presentation.ui.home.yards;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import mf.g_2;

@DaggerGenerated
@QualifierMetadata
public final class WeeklyYardsStreakMembersInjector implements g_2<WeeklyYardsStreakViewModel> {
  private final kk.c_2<ResourceProvider> resourceProvider;

  private final kk.c_2<AppStateHandler> appStateHandlerProvider;

  private final kk.c_2<AnalyticsTracker> analyticsTrackerProvider;

  private final kk.c_2<ElapsedTimer> appLifecycleObserverProvider;

  /**
   * Parameter order must match create() and the field order, since all four types are passed
   * positionally.
   */
  public WeeklyYardsStreakMembersInjector(kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateHandlerProvider,
      kk.c_2<AnalyticsTracker> analyticsTrackerProvider,
      kk.c_2<ElapsedTimer> appLifecycleObserverProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  public static g_2<WeeklyYardsStreakViewModel> create(
      kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateHandlerProvider,
      kk.c_2<AnalyticsTracker> analyticsTrackerProvider,
      kk.c_2<ElapsedTimer> appLifecycleObserverProvider) {
    return new WeeklyYardsStreakMembersInjector(resourceProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }

  @Override
  public void a(WeeklyYardsStreakViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }
}
