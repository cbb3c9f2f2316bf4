/*
 * Sets four base view model members (resource provider, app state handler, analytics tracker and
 * lifecycle observer) on an already built FeedCommentsViewModel, taking one value from each
 * provider on every injectMembers call. It runs the same four steps, in the same order, as
 * FeedCommentsViewModelFactory.get() runs after construction, so the two must change together. The
 * instance must exist first, so the view model's constructor runs before any of these members are
 * injected.
 */
package com.evsara.golfapp.presentation.ui.feed.comments;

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
public final class FeedCommentsMembersInjector implements MembersInjector<FeedCommentsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> appLifecycleObserverProvider;

  public FeedCommentsMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  /**
   * create() returns the interface type, so callers depend only on MembersInjector and not on this
   * class.
   */
  public static MembersInjector<FeedCommentsViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    return new FeedCommentsMembersInjector(resourceProvider, appStateProvider, analyticsProvider, appLifecycleObserverProvider);
  }

  @Override
  public void injectMembers(FeedCommentsViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }
}
