/*
 * Sets the four members that SendFeedbackViewModel receives after construction, resolving each
 * stored provider once per injectMembers call and passing the values to
 * BaseSharedViewModelMembersInjector. The order is resource provider, app state handler, analytics
 * tracker, then lifecycle observer, matching SendFeedbackViewModelFactory.get(). An instance made
 * by newInstance and then injected here therefore gets the same four injections as one the factory
 * returns.
 */
package com.evsara.golfapp.presentation.ui.feedback;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SendFeedbackViewModelMembersInjector implements MembersInjector<SendFeedbackViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> featureFlags;

  public SendFeedbackViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> featureFlags) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.featureFlags = featureFlags;
  }

  /**
   * No null checks are made, so a provider that returns null passes that null straight to the
   * matching inject call.
   */
  @Override
  public void injectMembers(SendFeedbackViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlags.get());
  }

  /**
   * Static factory that returns the interface type and takes the providers in the same order as
   * the constructor.
   */
  public static MembersInjector<SendFeedbackViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> featureFlags) {
    return new SendFeedbackViewModelMembersInjector(resourceProvider, appState, analytics, featureFlags);
  }
}
