/*
 * Sets the shared base members on an already constructed BaseLocationSettingsViewModel.
 * injectMembers reads each of the four providers once and passes the values to
 * BaseSharedViewModelMembersInjector. These are the same steps LocationViewModelFactory.get takes
 * after construction.
 */
package com.evsara.shared.presentation.ui.scoring.location;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class LocationMembersInjector implements MembersInjector<BaseLocationSettingsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The value is an ElapsedTimer; it is stored through injectAppLifecycleObserver despite the
   * field name.
   */
  private final Provider<ElapsedTimer> appLifecycleObserverProvider;

  public LocationMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public void injectMembers(BaseLocationSettingsViewModel instance) {
    // LocationDataProvider is absent because it is a constructor argument. Keep this list of four
    // calls in step with LocationViewModelFactory.get, which repeats them.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  /**
   * Each call returns a new injector bound to the given providers; nothing is cached here, unlike
   * the holder-based create() in ScoringHolderFactory.
   */
  public static MembersInjector<BaseLocationSettingsViewModel> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    return new LocationMembersInjector(resourceProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }
}
