/*
 * Sets the four base view-model members on a SingleFeedPostViewModel that is already built.
 * injectMembers pulls one fresh value from each stored provider on every call and hands it to
 * BaseSharedViewModelMembersInjector. SingleFeedPostViewModelFactory.get makes the same four calls
 * in the same order, so either path gives the view model the same set of base members.
 */
package com.evsara.golfapp.presentation.ui.feed.single;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleFeedPostViewModelMembersInjector implements MembersInjector<SingleFeedPostViewModel> {
  // The four providers are stored as given and queried only inside injectMembers; none is checked
  // for null here.
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ElapsedTimer> elapsedTimerProvider;

  public SingleFeedPostViewModelMembersInjector(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> elapsedTimerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.elapsedTimerProvider = elapsedTimerProvider;
  }

  // Returns the injector typed as its MembersInjector interface; it behaves exactly like the
  // public constructor.
  public static MembersInjector<SingleFeedPostViewModel> create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> elapsedTimerProvider) {
    return new SingleFeedPostViewModelMembersInjector(resourceProviderProvider, appStateHandlerProvider, analyticsTrackerProvider, elapsedTimerProvider);
  }

  // The order is resource provider, app-state handler, analytics tracker, then the ElapsedTimer
  // via injectAppLifecycleObserver. A provider that throws stops the sequence, leaving the later
  // members unset.
  @Override
  public void injectMembers(SingleFeedPostViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
  }
}
