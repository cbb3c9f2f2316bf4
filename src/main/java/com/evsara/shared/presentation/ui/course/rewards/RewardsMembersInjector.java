/*
 * Fills the four base view-model members of a SharedRewardListViewModel after it has been
 * constructed. Each value is pulled from a provider at injection time and passed to the static
 * setters of BaseSharedViewModelMembersInjector. Nothing is cached, so injecting two view models
 * calls each provider twice, for eight get calls in all.
 */
package com.evsara.shared.presentation.ui.course.rewards;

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
public final class RewardsMembersInjector implements MembersInjector<SharedRewardListViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandler;

  private final Provider<AnalyticsTracker> analyticsTracker;

  /**
   * Holds an ElapsedTimer provider; its value goes to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> appLifecycleObserver;

  public RewardsMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandler,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> appLifecycleObserver) {
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.appLifecycleObserver = appLifecycleObserver;
  }

  /**
   * Each provider is resolved once per call, in the order resource provider, app state handler,
   * analytics tracker, then timer. The instance must already be constructed, because the setters
   * write into it.
   */
  @Override
  public void injectMembers(SharedRewardListViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserver.get());
  }

  /**
   * Returns a fresh injector for the given providers; no injector is shared between calls.
   */
  public static MembersInjector<SharedRewardListViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHandler,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> appLifecycleObserver) {
    return new RewardsMembersInjector(resourceProvider, appStateHandler, analyticsTracker, appLifecycleObserver);
  }
}
