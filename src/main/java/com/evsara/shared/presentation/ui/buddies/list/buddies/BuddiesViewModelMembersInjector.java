/*
 * Fills the four shared base members of an already built BaseBuddiesTabViewModel, the same second
 * stage that BuddiesViewModelFactory.get() performs after construction. The static create and the
 * constructor only keep the four providers. injectMembers reads one value from each provider per
 * call and passes it to the matching BaseSharedViewModelMembersInjector helper. Constructor
 * dependencies such as the repository and use cases are outside its reach.
 */
package com.evsara.shared.presentation.ui.buddies.list.buddies;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import dagger.MembersInjector;
import app.timing.ElapsedTimer;

@DaggerGenerated
@QualifierMetadata
public final class BuddiesViewModelMembersInjector implements MembersInjector<BaseBuddiesTabViewModel> {
  private final Provider<ResourceProvider> uiProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> helperProvider;

  public BuddiesViewModelMembersInjector(Provider<ResourceProvider> uiProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> helperProvider) {
    this.uiProvider = uiProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BaseBuddiesTabViewModel> create(
      Provider<ResourceProvider> uiProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> helperProvider) {
    return new BuddiesViewModelMembersInjector(uiProvider, appStateProvider, analyticsProvider, helperProvider);
  }

  /**
   * The order resource provider, app state handler, analytics tracker, lifecycle observer mirrors
   * the factory, so both paths set the members in the same way; no value is cached between calls.
   */
  @Override
  public void injectMembers(BaseBuddiesTabViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, uiProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer provider supplies the lifecycle observer member here too.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, helperProvider.get());
  }
}
