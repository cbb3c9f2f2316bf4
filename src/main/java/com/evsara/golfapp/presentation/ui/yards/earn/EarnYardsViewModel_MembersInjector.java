/*
 * Injects the four shared base-class members into an EarnYardsViewModel that already exists, using
 * BaseSharedViewModelMembersInjector for each one. The caller supplies the instance, and every
 * injectMembers call pulls current values from the four providers captured at construction.
 * EarnYardsViewModel_Factory.get repeats these steps inline rather than calling this class.
 */
package com.evsara.golfapp.presentation.ui.yards.earn;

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
public final class EarnYardsViewModel_MembersInjector implements MembersInjector<EarnYardsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Provides the ElapsedTimer values that are handed to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> configProvider;

  public EarnYardsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> configProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(EarnYardsViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, configProvider.get());
  }

  /**
   * Typed as MembersInjector, so callers depend only on injectMembers and not on this concrete
   * class.
   */
  public static MembersInjector<EarnYardsViewModel> create(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> configProvider) {
    return new EarnYardsViewModel_MembersInjector(resourceProvider, appStateProvider, analyticsProvider, configProvider);
  }
}
