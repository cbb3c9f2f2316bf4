/*
 * Builds LocationSettingsViewModel instances for Dagger. The constructor stores six providers.
 * Each get call constructs the view model from the AppRepository and LocationDataProvider values,
 * then sets four further members through BaseSharedViewModelMembersInjector. Every get call asks
 * all six providers for a value again and returns a newly constructed view model, so whether
 * dependencies are shared between view models depends only on how those providers behave.
 */
package com.evsara.golfapp.presentation.ui.scoring.location;

import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationSettingsViewModelFactory implements Factory<LocationSettingsViewModel> {
  /**
   * Only the first two providers feed the constructor. The other four are used after construction
   * for member injection, and dispatcherProvider carries a ResourceProvider while
   * sessionStoreProvider carries an app.timing.ElapsedTimer.
   */
  private final javax.inject.Provider<AppRepository> appRepositoryProvider;

  private final javax.inject.Provider<LocationDataProvider> contextProvider;

  private final javax.inject.Provider<ResourceProvider> dispatcherProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<app.timing.ElapsedTimer> sessionStoreProvider;

  public LocationSettingsViewModelFactory(javax.inject.Provider<AppRepository> appRepositoryProvider,
      javax.inject.Provider<LocationDataProvider> contextProvider,
      javax.inject.Provider<ResourceProvider> dispatcherProvider, javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionStoreProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public LocationSettingsViewModel get() {
    // Construction has to come first because the four member injections below need an existing
    // instance. Java evaluates the two provider calls left to right, and if either throws, no view
    // model is created.
    LocationSettingsViewModel instance = newInstance(appRepositoryProvider.get(), contextProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, dispatcherProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor and performs no checks, so a null
   * provider surfaces only when get later calls it.
   */
  public static LocationSettingsViewModelFactory create(
      javax.inject.Provider<AppRepository> appRepositoryProvider,
      javax.inject.Provider<LocationDataProvider> contextProvider,
      javax.inject.Provider<ResourceProvider> dispatcherProvider, javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionStoreProvider) {
    return new LocationSettingsViewModelFactory(appRepositoryProvider, contextProvider, dispatcherProvider, appStateProvider, analyticsProvider, sessionStoreProvider);
  }

  /**
   * Only calls the constructor. The four base members that get injects afterwards are not set by
   * this method.
   */
  public static LocationSettingsViewModel newInstance(AppRepository appRepository,
      LocationDataProvider locationDataProvider) {
    return new LocationSettingsViewModel(appRepository, locationDataProvider);
  }
}
