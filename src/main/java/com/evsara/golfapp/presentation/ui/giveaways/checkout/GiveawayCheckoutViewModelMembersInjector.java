package com.evsara.golfapp.presentation.ui.giveaways.checkout;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import lifecycle.AppLifecycleObserver;
import mf.g_2;

/**
 * Injects the base class fields into an existing GiveawayCheckoutViewModel that was not built
 * through the factory.
 */
@DaggerGenerated
@QualifierMetadata
public final class GiveawayCheckoutViewModelMembersInjector implements g_2<GiveawayCheckoutViewModel> {
  private final kk.c_2<ResourceProvider> resourceProvider;

  private final kk.c_2<AppStateHandler> appStateProvider;

  private final kk.c_2<AnalyticsTracker> analyticsProvider;

  private final kk.c_2<AppLifecycleObserver> savedStateProvider;

  /**
   * Parameter order matches create() and its generated callers.
   */
  public GiveawayCheckoutViewModelMembersInjector(kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateProvider, kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<AppLifecycleObserver> savedStateProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateProvider = savedStateProvider;
  }

  public static g_2<GiveawayCheckoutViewModel> create(
      kk.c_2<ResourceProvider> resourceProvider, kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider, kk.c_2<AppLifecycleObserver> savedStateProvider) {
    return new GiveawayCheckoutViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, savedStateProvider);
  }

  @Override
  public void a(GiveawayCheckoutViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, savedStateProvider.get());
  }
}
