package com.evsara.golfapp.presentation.ui.scoring.location;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel_MembersInjector;

import dagger.internal.QualifierMetadata;

import mf.g_2;

@dagger.internal.e_2
@QualifierMetadata
public final class LocationSettingsViewModelMembersInjector implements g_2<LocationSettingsViewModel> {
  private final kk.c_2<ResourceProvider> dispatcherProvider;

  private final kk.c_2<AppStateHandler> appStateProvider;

  private final kk.c_2<AnalyticsTracker> analyticsProvider;

  private final kk.c_2<k7.a_2> sessionStoreProvider;

  public LocationSettingsViewModelMembersInjector(kk.c_2<ResourceProvider> dispatcherProvider,
      kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<k7.a_2> sessionStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static g_2<LocationSettingsViewModel> create(
      kk.c_2<ResourceProvider> dispatcherProvider,
      kk.c_2<AppStateHandler> appStateProvider, kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<k7.a_2> sessionStoreProvider) {
    return new LocationSettingsViewModelMembersInjector(dispatcherProvider, appStateProvider, analyticsProvider, sessionStoreProvider);
  }

  @Override
  public void a(LocationSettingsViewModel instance) {
    // Each call asks the providers again. Whether the objects are shared depends on their scope,
    // not on this class.
    BaseSharedViewModel_MembersInjector.injectResourceProvider(instance, dispatcherProvider.get());
    BaseSharedViewModel_MembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModel_MembersInjector.injectAppLifecycleObserver(instance, sessionStoreProvider.get());
  }
}
