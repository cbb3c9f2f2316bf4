/*
 * Sets the four base members on an already built MyGiveawaysViewModel. It uses the same
 * BaseSharedViewModelMembersInjector calls, in the same order, that
 * MyGiveawaysViewModelFactory.get() uses after construction. Its providers are stored once, and
 * each injectMembers() call draws one value from each.
 */
package com.evsara.golfapp.presentation.ui.profile.giveaways;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MyGiveawaysViewModelMembersInjector implements MembersInjector<MyGiveawaysViewModel> {
  /**
   * Source of the ResourceProvider for injectResourceProvider; the constructor-level
   * ResourceProvider is not handled here.
   */
  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appState;

  private final javax.inject.Provider<AnalyticsTracker> analytics;

  /**
   * Supplies the ElapsedTimer handed to injectAppLifecycleObserver.
   */
  private final javax.inject.Provider<ElapsedTimer> sessionManager;

  public MyGiveawaysViewModelMembersInjector(javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appState, javax.inject.Provider<AnalyticsTracker> analytics,
      javax.inject.Provider<ElapsedTimer> sessionManager) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionManager = sessionManager;
  }

  /**
   * Does not build the view model or supply its three constructor arguments; each call repeats all
   * four provider lookups and injections on the instance given.
   */
  @Override
  public void injectMembers(MyGiveawaysViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionManager.get());
  }

  /**
   * Exposed as MembersInjector so callers need not know this concrete class.
   */
  public static MembersInjector<MyGiveawaysViewModel> create(
      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<AppStateHandler> appState,
      javax.inject.Provider<AnalyticsTracker> analytics, javax.inject.Provider<ElapsedTimer> sessionManager) {
    return new MyGiveawaysViewModelMembersInjector(resourceProvider, appState, analytics, sessionManager);
  }
}
