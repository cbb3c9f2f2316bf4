/*
 * Sets the four shared base members on a YardsOrderDetailsViewModel built elsewhere, apart from
 * its construction. The constructor and create only store the providers. injectMembers resolves
 * each one per call and passes the result to the matching static setter on
 * BaseSharedViewModelMembersInjector, in the same order as YardsOrderDetailsViewModelFactory.get.
 */
package com.evsara.golfapp.presentation.ui.yards.orderdetails;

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
public final class YardsOrderDetailsViewModelMembersInjector implements MembersInjector<YardsOrderDetailsViewModel> {
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> state;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Its ElapsedTimer is the value given to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> resources;

  public YardsOrderDetailsViewModelMembersInjector(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> state, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> resources) {
    this.providers = providers;
    this.state = state;
    this.analytics = analytics;
    this.resources = resources;
  }

  public static MembersInjector<YardsOrderDetailsViewModel> create(
      Provider<ResourceProvider> providers, Provider<AppStateHandler> state,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> resources) {
    return new YardsOrderDetailsViewModelMembersInjector(providers, state, analytics, resources);
  }

  @Override
  public void injectMembers(YardsOrderDetailsViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, state.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, resources.get());
  }
}
