/*
 * Sets the four base-class members of an already constructed LocationSettingsViewModel. It uses
 * the same providers and the same BaseSharedViewModelMembersInjector calls, in the same order, as
 * the factory's get method. create builds the injector from the four providers, and each
 * injectMembers call asks every provider for a fresh value before passing it on.
 */
package com.evsara.golfapp.presentation.ui.scoring.location;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class LocationSettingsViewModelMembersInjector implements MembersInjector<LocationSettingsViewModel> {
  /**
   * dispatcherProvider supplies the ResourceProvider, and sessionStoreProvider supplies the
   * app.timing.ElapsedTimer that is later passed to injectAppLifecycleObserver.
   */
  private final javax.inject.Provider<ResourceProvider> dispatcherProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<app.timing.ElapsedTimer> sessionStoreProvider;

  public LocationSettingsViewModelMembersInjector(javax.inject.Provider<ResourceProvider> dispatcherProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static MembersInjector<LocationSettingsViewModel> create(
      javax.inject.Provider<ResourceProvider> dispatcherProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionStoreProvider) {
    return new LocationSettingsViewModelMembersInjector(dispatcherProvider, appStateProvider, analyticsProvider, sessionStoreProvider);
  }

  @Override
  public void injectMembers(LocationSettingsViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, dispatcherProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionStoreProvider.get());
  }
}
