/*
 * Sets the four base-class fields of an existing AppViewModel: injectMembers fetches a resource
 * provider, app state handler, analytics tracker and elapsed timer from its providers and hands
 * each to the matching static setter of BaseSharedViewModelMembersInjector.
 * AppViewModelFactory.get repeats the same four steps inline after construction.
 */
package com.evsara.golfapp.presentation.ui.app;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class AppViewModelMembersInjector implements MembersInjector<AppViewModel> {
  /**
   * Providers, not values, so every injectMembers call fetches again and may receive different
   * objects for unscoped bindings.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ElapsedTimer> elapsedTimerProvider;

  public AppViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> elapsedTimerProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.elapsedTimerProvider = elapsedTimerProvider;
  }

  /**
   * Returns the interface type; otherwise the same as calling the constructor.
   */
  public static MembersInjector<AppViewModel> create(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> elapsedTimerProvider) {
    return new AppViewModelMembersInjector(resourceProvider, appStateHandlerProvider, analyticsTrackerProvider, elapsedTimerProvider);
  }

  /**
   * Overwrites the fields each time it runs; calling it twice replaces the first set of
   * dependencies.
   */
  @Override
  public void injectMembers(AppViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The ElapsedTimer goes to the setter for the app lifecycle observer, matching the factory.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
  }
}
