/*
 * Fills the four inherited members of an already constructed AppUpdateViewModel. Each
 * injectMembers call pulls one value from each stored provider and hands it to the matching
 * BaseSharedViewModelMembersInjector method.
 */
package com.evsara.shared.presentation.ui.update;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class AppUpdateViewModelMembersInjector implements MembersInjector<AppUpdateViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Holds the ElapsedTimer that is later passed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> navigatorProvider;

  public AppUpdateViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> navigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AppUpdateViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> navigatorProvider) {
    // Each call wraps the given providers in a new injector, so no injector instance is shared.
    return new AppUpdateViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AppUpdateViewModel instance) {
    // The injection order is resource provider, app-state handler, analytics tracker, then the
    // ElapsedTimer, the same order as AppUpdateViewModelFactory.get. Providers are resolved here,
    // so a failing provider only surfaces when injectMembers runs.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, navigatorProvider.get());
  }
}
