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

import api.ApiService;

import kk.c_2;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnableLocationViewModelFactory implements Factory<EnableLocationViewModel> {
  private final c_2<LocationStateChecker> locationStateChecker;

  private final c_2<ApiService> apiService;

  private final c_2<LocationDataProvider> locationDataProvider;

  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appStateHandler;

  private final c_2<AnalyticsTracker> analyticsTracker;

  private final c_2<ElapsedTimer> appLifecycleObserver;

  public EnableLocationViewModelFactory(c_2<LocationStateChecker> locationStateChecker,
      c_2<ApiService> apiService, c_2<LocationDataProvider> locationDataProvider,
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appStateHandler,
      c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> appLifecycleObserver) {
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
    // Construction comes first, because the field injections below need an existing instance.
    EnableLocationViewModel instance = newInstance(locationStateChecker.get(), apiService.get(), locationDataProvider.get());
    // Until these four calls finish, the base fields are unset, so the constructor must not read
    // them.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserver.get());
    return instance;
  }

  public static EnableLocationViewModelFactory create(
      c_2<LocationStateChecker> locationStateChecker, c_2<ApiService> apiService,
      c_2<LocationDataProvider> locationDataProvider,
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appStateHandler,
      c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> appLifecycleObserver) {
    return new EnableLocationViewModelFactory(locationStateChecker, apiService, locationDataProvider, resourceProvider, appStateHandler, analyticsTracker, appLifecycleObserver);
  }

  /**
   * Takes only the constructor arguments; a caller using this directly must set the base fields
   * itself.
   */
  public static EnableLocationViewModel newInstance(LocationStateChecker locationStateChecker,
      ApiService apiService, LocationDataProvider locationDataProvider) {
    return new EnableLocationViewModel(locationStateChecker, apiService, locationDataProvider);
  }
}
