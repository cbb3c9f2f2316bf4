/*
 * Builds BaseLocationSettingsViewModel objects. get() passes a LocationDataProvider to the
 * constructor and then injects the resource, app-state, analytics and timer members defined on the
 * shared base view model. The providers are captured once in the constructor, and each is read
 * once per get() call. newInstance() is the plain construction step and can be called on its own,
 * but it leaves the four base members unset.
 */
package com.evsara.shared.presentation.ui.scoring.location;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationViewModelFactory implements Factory<BaseLocationSettingsViewModel> {
  /**
   * The only constructor dependency; its value is fetched before any member is injected.
   */
  private final Provider<LocationDataProvider> locationProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Typed ElapsedTimer and routed to the base view model's lifecycle observer member.
   */
  private final Provider<ElapsedTimer> appLifecycleObserverProvider;

  public LocationViewModelFactory(Provider<LocationDataProvider> locationProvider,
      Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    this.locationProvider = locationProvider;
    this.providersProvider = providersProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public BaseLocationSettingsViewModel get() {
    // Must run before the inject calls, since those need an instance to write into; the
    // constructor therefore sees the four base members unset.
    BaseLocationSettingsViewModel instance = newInstance(locationProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // After this last call all four base members are set, so the returned view model is complete.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    return instance;
  }

  /**
   * Static entry used for wiring; it only stores the providers and resolves none of them.
   */
  public static LocationViewModelFactory create(
      Provider<LocationDataProvider> locationProvider,
      Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    return new LocationViewModelFactory(locationProvider, providersProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }

  public static BaseLocationSettingsViewModel newInstance(
      LocationDataProvider locationProvider) {
    return new BaseLocationSettingsViewModel(locationProvider);
  }
}
