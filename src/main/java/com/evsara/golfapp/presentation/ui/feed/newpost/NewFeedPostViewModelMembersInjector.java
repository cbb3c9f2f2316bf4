package com.evsara.golfapp.presentation.ui.feed.newpost;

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
 * Injects the four base view model members into an already constructed NewFeedPostViewModel.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFeedPostViewModelMembersInjector implements g_2<NewFeedPostViewModel> {
  private final c_2<ResourceProvider> resourceProviderProvider;

  private final c_2<AppStateHandler> appStateHandlerProvider;

  private final c_2<AnalyticsTracker> analyticsTrackerProvider;

  private final c_2<ElapsedTimer> elapsedTimerProvider;

  public NewFeedPostViewModelMembersInjector(
      c_2<ResourceProvider> resourceProviderProvider,
      c_2<AppStateHandler> appStateHandlerProvider,
      c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<ElapsedTimer> elapsedTimerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.elapsedTimerProvider = elapsedTimerProvider;
  }

  public static g_2<NewFeedPostViewModel> create(
      c_2<ResourceProvider> resourceProviderProvider,
      c_2<AppStateHandler> appStateHandlerProvider,
      c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<ElapsedTimer> elapsedTimerProvider) {
    return new NewFeedPostViewModelMembersInjector(resourceProviderProvider, appStateHandlerProvider, analyticsTrackerProvider, elapsedTimerProvider);
  }

  // Each call draws fresh values from the providers. The order matches the factory's get(), so
  // both code paths leave the instance in the same state.
  @Override
  public void a(NewFeedPostViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
  }
}
