/*
 * Sets the four shared base-class members on a HomeViewModel that already exists: resource
 * provider, app state handler, analytics tracker and ElapsedTimer. The providers are stored at
 * construction and read only inside injectMembers. injectMembers reads each one once per call, in
 * the same order that HomeViewModelFactory.get() uses right after it constructs the view model.
 */
package com.evsara.golfapp.presentation.ui.home.tab;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class HomeViewModelMembersInjector implements dagger.MembersInjector<HomeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> sessionProvider;

  /**
   * Construction only keeps the four providers and resolves none of them, so no dependency is
   * created until injectMembers is called.
   */
  public HomeViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static dagger.MembersInjector<HomeViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    return new HomeViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, sessionProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }
}
