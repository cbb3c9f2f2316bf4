package com.evsara.golfapp.presentation.ui.feed.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import kk.c_2;

import mf.g_2;

/**
 * Injects only the four base-class members; constructor arguments are handled by
 * CourseProfileViewModelFactory.
 */
@QualifierMetadata
@DaggerGenerated
public final class CourseProfileViewModelMembersInjector implements g_2<CourseProfileViewModel> {
  private final c_2<ResourceProvider> uiProviders;

  private final c_2<AppStateHandler> appStateProvider;

  private final c_2<AnalyticsTracker> analyticsProvider;

  private final c_2<ElapsedTimer> featureFlagsProvider;

  /**
   * Providers are stored unresolved; nothing is fetched until a is called.
   */
  public CourseProfileViewModelMembersInjector(c_2<ResourceProvider> uiProviders,
      c_2<AppStateHandler> appStateProvider, c_2<AnalyticsTracker> analyticsProvider,
      c_2<ElapsedTimer> featureFlagsProvider) {
    this.uiProviders = uiProviders;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public static g_2<CourseProfileViewModel> create(
      c_2<ResourceProvider> uiProviders, c_2<AppStateHandler> appStateProvider,
      c_2<AnalyticsTracker> analyticsProvider,
      c_2<ElapsedTimer> featureFlagsProvider) {
    return new CourseProfileViewModelMembersInjector(uiProviders, appStateProvider, analyticsProvider, featureFlagsProvider);
  }

  /**
   * Must run on an already constructed view model; calling it twice fetches fresh values from each
   * provider and overwrites the previous members.
   */
  @Override
  public void a(CourseProfileViewModel instance) {
    // The four calls mirror the ones in CourseProfileViewModelFactory.get and should be kept in
    // the same set and order.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, uiProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlagsProvider.get());
  }
}
