package com.evsara.golfapp.presentation.ui.feed.comments;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kk.c_2;

import mf.g_2;

import app.timing.ElapsedTimer;

/**
 * Sets the base view model's members on an existing instance, for paths that construct the view
 * model without FeedCommentsViewModelFactory.get().
 */
@QualifierMetadata
@DaggerGenerated
public final class FeedCommentsMembersInjector implements g_2<FeedCommentsViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appStateProvider;

  private final c_2<AnalyticsTracker> analyticsProvider;

  private final c_2<ElapsedTimer> appLifecycleObserverProvider;

  public FeedCommentsMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appStateProvider, c_2<AnalyticsTracker> analyticsProvider,
      c_2<ElapsedTimer> appLifecycleObserverProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  public static g_2<FeedCommentsViewModel> create(
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appStateProvider,
      c_2<AnalyticsTracker> analyticsProvider,
      c_2<ElapsedTimer> appLifecycleObserverProvider) {
    return new FeedCommentsMembersInjector(resourceProvider, appStateProvider, analyticsProvider, appLifecycleObserverProvider);
  }

  @Override
  public void a(FeedCommentsViewModel instance) {
    // Keep this sequence and member set in step with FeedCommentsViewModelFactory.get(), which
    // performs the same four injections after construction.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }
}
