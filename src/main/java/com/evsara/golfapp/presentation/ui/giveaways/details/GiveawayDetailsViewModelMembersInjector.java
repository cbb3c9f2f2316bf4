/*
 * Supplies the four base view model members to an already constructed GiveawayDetailsViewModel.
 * injectMembers reads each stored provider once per call and passes the value to
 * BaseSharedViewModelMembersInjector, in the same order as GiveawayDetailsViewModelFactory.get();
 * the factory repeats these steps itself rather than calling this class.
 */
package com.evsara.golfapp.presentation.ui.giveaways.details;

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
public final class GiveawayDetailsViewModelMembersInjector implements MembersInjector<GiveawayDetailsViewModel> {
  /**
   * Provides the ResourceProvider, the first member injected.
   */
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer that is handed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> sessionProvider;

  public GiveawayDetailsViewModelMembersInjector(Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
    this.providersProvider = providersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<GiveawayDetailsViewModel> create(
      Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    // Returns the injector as a MembersInjector so callers depend only on the interface.
    return new GiveawayDetailsViewModelMembersInjector(providersProvider, appStateProvider, analyticsProvider, sessionProvider);
  }

  @Override
  public void injectMembers(GiveawayDetailsViewModel instance) {
    // Runs after construction; each call fetches fresh values from the providers, so injecting the
    // same instance twice replaces its members with whatever the providers return the second time.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }
}
