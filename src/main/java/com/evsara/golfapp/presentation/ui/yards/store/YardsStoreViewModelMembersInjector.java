/*
 * Sets the four shared base ViewModel members on an existing YardsStoreViewModel. The injector
 * holds one provider per member. On each injectMembers call it draws a value from every provider
 * and passes it to BaseSharedViewModelMembersInjector. YardsStoreViewModelFactory.get() makes
 * these same four calls after construction, so the two must be kept in step.
 */
package com.evsara.golfapp.presentation.ui.yards.store;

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
public final class YardsStoreViewModelMembersInjector implements MembersInjector<YardsStoreViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> navigatorProvider;

  public YardsStoreViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> navigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Typed as the MembersInjector interface so callers only see injectMembers. Every call returns a
   * new injector wrapping the given providers.
   */
  public static MembersInjector<YardsStoreViewModel> create(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> navigatorProvider) {
    return new YardsStoreViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(YardsStoreViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, navigatorProvider.get());
  }
}
