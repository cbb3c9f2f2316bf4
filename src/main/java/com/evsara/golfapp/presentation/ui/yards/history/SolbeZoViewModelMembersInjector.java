/*
 * Performs the member-injection half of building a SolbeZoViewModel, apart from its construction.
 * create and the constructor only store the four providers, and nothing is resolved until
 * injectMembers. That method calls get() on each provider once per call and passes the result to
 * the matching static setter on BaseSharedViewModelMembersInjector, in the same order as
 * SolbeZoViewModelFactory.get.
 */
package com.evsara.golfapp.presentation.ui.yards.history;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.timing.ElapsedTimer;

/**
 * Sets the four shared base members on an already constructed SolbeZoViewModel.
 */
@QualifierMetadata
@DaggerGenerated
public final class SolbeZoViewModelMembersInjector implements MembersInjector<SolbeZoViewModel> {
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> state;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * The ElapsedTimer from this provider is the value given to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> resources;

  public SolbeZoViewModelMembersInjector(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> state, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> resources) {
    this.providers = providers;
    this.state = state;
    this.analytics = analytics;
    this.resources = resources;
  }

  public static MembersInjector<SolbeZoViewModel> create(
      Provider<ResourceProvider> providers, Provider<AppStateHandler> state,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> resources) {
    return new SolbeZoViewModelMembersInjector(providers, state, analytics, resources);
  }

  @Override
  public void injectMembers(SolbeZoViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, state.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, resources.get());
  }
}
