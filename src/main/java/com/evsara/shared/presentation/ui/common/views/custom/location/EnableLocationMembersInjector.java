/*
 * Injects the four base-class fields into an EnableLocationViewModel. It declares no setters of
 * its own and delegates every assignment to the static setters of
 * BaseSharedViewModelMembersInjector. This compiles because those setters accept a
 * BaseSharedViewModel, which EnableLocationViewModel must extend. The four Providers it stores
 * mirror the base injector's, and they are resolved in the same order on each injectMembers call.
 */
package com.evsara.shared.presentation.ui.common.views.custom.location;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class EnableLocationMembersInjector implements MembersInjector<EnableLocationViewModel> {
  /**
   * These fields match the base injector's Providers one for one. Adding a field to
   * BaseSharedViewModel would need a matching Provider and setter call here too.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandler;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> appLifecycleObserver;

  public EnableLocationMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandler, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> appLifecycleObserver) {
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.appLifecycleObserver = appLifecycleObserver;
  }

  /**
   * Only inherited fields are set here. Dependencies of EnableLocationViewModel's own constructor
   * are supplied by its factory, not by this injector.
   */
  @Override
  public void injectMembers(EnableLocationViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserver.get());
  }

  /**
   * A new injector is returned per call, typed as the MembersInjector interface.
   */
  public static MembersInjector<EnableLocationViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHandler,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> appLifecycleObserver) {
    return new EnableLocationMembersInjector(resourceProvider, appStateHandler, analyticsTracker, appLifecycleObserver);
  }
}
