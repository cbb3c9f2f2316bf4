package com.evsara.golfapp.presentation.ui.giveaways.address;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import lifecycle.AppLifecycleObserver;
import mf.g_2;

/**
 * Injects the four base class fields into an existing DeliveryAddressViewModel, for instances not
 * built through the factory.
 */
@DaggerGenerated
@QualifierMetadata
public final class DeliveryAddressViewModelMembersInjector implements g_2<DeliveryAddressViewModel> {
  /**
   * Unlike the factory, there is only one ResourceProvider provider here, and it goes to the base
   * class field.
   */
  private final kk.c_2<ResourceProvider> resourceProvider;

  private final kk.c_2<AppStateHandler> appStateProvider;

  private final kk.c_2<AnalyticsTracker> analyticsProvider;

  private final kk.c_2<AppLifecycleObserver> savedStateProvider;

  /**
   * Parameter order matches create() and the generated callers; all four types are injected by
   * static helpers on the base injector.
   */
  public DeliveryAddressViewModelMembersInjector(kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateProvider, kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<AppLifecycleObserver> savedStateProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateProvider = savedStateProvider;
  }

  public static g_2<DeliveryAddressViewModel> create(
      kk.c_2<ResourceProvider> resourceProvider, kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider, kk.c_2<AppLifecycleObserver> savedStateProvider) {
    return new DeliveryAddressViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, savedStateProvider);
  }

  @Override
  public void a(DeliveryAddressViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, savedStateProvider.get());
  }
}
