/*
 * Sets the four members that FeedViewModel receives after construction, using the same kinds of
 * providers and the same order as FeedViewModelFactory.get(). The constructor and create only
 * store the providers. Each injectMembers call resolves all four once and passes the values to
 * BaseSharedViewModelMembersInjector.
 */
package com.evsara.golfapp.presentation.ui.feed.tab;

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
public final class FeedViewModelMembersInjector implements MembersInjector<FeedViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> featureFlags;

  public FeedViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> featureFlags) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.featureFlags = featureFlags;
  }

  /**
   * Providers are resolved anew on every call, so calling this twice on one instance repeats all
   * four injections with whatever the providers return at that time. featureFlags supplies the
   * value handed to injectAppLifecycleObserver.
   */
  @Override
  public void injectMembers(FeedViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlags.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<FeedViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> featureFlags) {
    return new FeedViewModelMembersInjector(resourceProvider, appState, analytics, featureFlags);
  }
}
