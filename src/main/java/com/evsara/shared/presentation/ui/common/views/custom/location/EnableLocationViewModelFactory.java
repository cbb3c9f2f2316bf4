/*
 * Builds an EnableLocationViewModel in two steps. First, constructor injection passes three
 * dependencies to newInstance: the location state checker, the ApiService and the
 * LocationDataProvider. Then field injection fills the four BaseSharedViewModel fields through the
 * base injector's static setters. get() performs both steps, while newInstance performs only the
 * first, so a view model made by newInstance alone has its base fields unset. All seven Providers
 * are resolved anew on each get(), so every call yields a separate view model.
 */
package com.evsara.shared.presentation.ui.common.views.custom.location;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.systemservice.location.LocationStateChecker;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import permissions.ApiService;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnableLocationViewModelFactory implements Factory<EnableLocationViewModel> {
  /**
   * The first three Providers feed the EnableLocationViewModel constructor.
   */
  private final Provider<LocationStateChecker> locationStateChecker;

  private final Provider<ApiService> apiService;

  private final Provider<LocationDataProvider> locationDataProvider;

  /**
   * The remaining four Providers fill fields declared on BaseSharedViewModel after construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandler;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> appLifecycleObserver;

  public EnableLocationViewModelFactory(Provider<LocationStateChecker> locationStateChecker,
      Provider<ApiService> apiService, Provider<LocationDataProvider> locationDataProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHandler,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> appLifecycleObserver) {
    this.locationStateChecker = locationStateChecker;
    this.apiService = apiService;
    this.locationDataProvider = locationDataProvider;
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.appLifecycleObserver = appLifecycleObserver;
  }

  @Override
  public EnableLocationViewModel get() {
    // Construction must come first because the field setters need an existing instance to write
    // into.
    EnableLocationViewModel instance = newInstance(locationStateChecker.get(), apiService.get(), locationDataProvider.get());
    // The base fields are set in the same order as in
    // BaseSharedViewModelMembersInjector.injectMembers: resources, app state, analytics, then the
    // lifecycle field.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserver.get());
    // The instance is returned only after all four setters have run, so callers of get() receive a
    // view model with its base fields populated.
    return instance;
  }

  /**
   * The create parameters are passed positionally to the constructor, so their order must stay
   * aligned with the field order above.
   */
  public static EnableLocationViewModelFactory create(
      Provider<LocationStateChecker> locationStateChecker, Provider<ApiService> apiService,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHandler,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> appLifecycleObserver) {
    return new EnableLocationViewModelFactory(locationStateChecker, apiService, locationDataProvider, resourceProvider, appStateHandler, analyticsTracker, appLifecycleObserver);
  }

  /**
   * newInstance takes only the constructor dependencies. Callers using it directly must inject the
   * base fields themselves.
   */
  public static EnableLocationViewModel newInstance(LocationStateChecker locationStateChecker,
      ApiService apiService, LocationDataProvider locationDataProvider) {
    return new EnableLocationViewModel(locationStateChecker, apiService, locationDataProvider);
  }
}
