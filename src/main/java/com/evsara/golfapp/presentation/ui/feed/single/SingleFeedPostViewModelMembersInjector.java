package com.evsara.golfapp.presentation.ui.feed.single;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kk.c_2;

import mf.g_2;

/**
 * Sets the four base view model members on an existing SingleFeedPostViewModel.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleFeedPostViewModelMembersInjector implements g_2<SingleFeedPostViewModel> {
  private final c_2<ResourceProvider> resourceProviderProvider;

  private final c_2<AppStateHandler> appStateHandlerProvider;

  private final c_2<AnalyticsTracker> analyticsTrackerProvider;

  private final c_2<ElapsedTimer> elapsedTimerProvider;

  public SingleFeedPostViewModelMembersInjector(
      c_2<ResourceProvider> resourceProviderProvider,
      c_2<AppStateHandler> appStateHandlerProvider,
      c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<ElapsedTimer> elapsedTimerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.elapsedTimerProvider = elapsedTimerProvider;
  }

  public static g_2<SingleFeedPostViewModel> create(
      c_2<ResourceProvider> resourceProviderProvider,
      c_2<AppStateHandler> appStateHandlerProvider,
      c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<ElapsedTimer> elapsedTimerProvider) {
    return new SingleFeedPostViewModelMembersInjector(resourceProviderProvider, appStateHandlerProvider, analyticsTrackerProvider, elapsedTimerProvider);
  }

  // Fresh provider values are fetched on every call; the order mirrors
  // SingleFeedPostViewModelFactory.get().
  @Override
  public void a(SingleFeedPostViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
  }
}
