/*
 * Supplies the four base view model members to an already constructed GiveawayEntriesViewModel.
 * injectMembers reads each provider once per call and passes the value to
 * BaseSharedViewModelMembersInjector, in the same order as GiveawayEntriesViewModelFactory.get(),
 * which repeats these steps inline instead of using this class.
 */
package com.evsara.golfapp.presentation.ui.giveaways.entries;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class GiveawayEntriesViewModelMembersInjector implements MembersInjector<GiveawayEntriesViewModel> {
  /**
   * Provides the ResourceProvider, the first member injected.
   */
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer that is passed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> sessionProvider;

  public GiveawayEntriesViewModelMembersInjector(Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<GiveawayEntriesViewModel> create(
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    // Returned as a MembersInjector so callers depend only on the interface.
    return new GiveawayEntriesViewModelMembersInjector(providersProvider, appStateProvider, analyticsProvider, sessionProvider);
  }

  @Override
  public void injectMembers(GiveawayEntriesViewModel instance) {
    // Runs after construction; each call takes fresh values from the providers, so a second
    // injection of the same instance replaces its members with the providers' new results.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }
}
