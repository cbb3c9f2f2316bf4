/*
 * Injects the four shared base members into a giveaway list view model that was built elsewhere.
 * Each call fetches a new value from every provider and passes it to the base-class injector's
 * static methods; the order and targets are the same as the member step in the giveaway list
 * factory, where the resource provider used is the resourceProvider field, not the constructor's
 * contextProvider.
 */
package com.evsara.golfapp.presentation.ui.giveaways.list;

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
public final class GiveawayListViewModelMembersInjector implements MembersInjector<GiveawayListViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> sessionProvider;

  /**
   * Holds providers only; nothing is resolved until injectMembers runs.
   */
  public GiveawayListViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> sessionProvider) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<GiveawayListViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> sessionProvider) {
    return new GiveawayListViewModelMembersInjector(resourceProvider, appState, analyticsTracker, sessionProvider);
  }

  /**
   * If a provider throws, the members listed after it are left unset by this call.
   */
  @Override
  public void injectMembers(GiveawayListViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }
}
