/*
 * Sets the four base-class members on a SettingsViewModel that already exists, using the same
 * BaseSharedViewModelMembersInjector calls as the factory's get(). The reminders repository and
 * date helper are not handled here, so the caller must build the instance first. Each call to
 * injectMembers asks every provider again, so the values depend on how each provider is scoped.
 */
package com.evsara.golfapp.presentation.ui.profile.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModelMembersInjector implements MembersInjector<SettingsViewModel> {
  /**
   * The providers are stored unresolved; no dependency is fetched until injectMembers runs.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ElapsedTimer> elapsedTimerProvider;

  public SettingsViewModelMembersInjector(Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> elapsedTimerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.elapsedTimerProvider = elapsedTimerProvider;
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The ElapsedTimer goes into the slot set by injectAppLifecycleObserver, as in the factory.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on the interface and not on
   * this class.
   */
  public static MembersInjector<SettingsViewModel> create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> elapsedTimerProvider) {
    return new SettingsViewModelMembersInjector(resourceProviderProvider, appStateHandlerProvider,
        analyticsTrackerProvider, elapsedTimerProvider);
  }
}
