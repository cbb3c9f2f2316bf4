/*
 * Sets the four shared base members on a BaseBuddyListViewModel that already exists, for cases
 * where the object was built without BuddyListViewModelFactory.get(). injectMembers pulls one
 * value from each stored provider per call and passes them, in a fixed order, to the same
 * BaseSharedViewModelMembersInjector helpers the factory uses, so both paths fill the base members
 * the same way. Constructor arguments are not touched here; create and the constructor only store
 * the providers.
 */
package com.evsara.shared.presentation.ui.buddies.list;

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
public final class BuddyListViewModelMembersInjector implements MembersInjector<BaseBuddyListViewModel> {
  private final Provider<ResourceProvider> firstUiProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> helperProvider;

  public BuddyListViewModelMembersInjector(Provider<ResourceProvider> firstUiProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> helperProvider) {
    this.firstUiProvider = firstUiProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BaseBuddyListViewModel> create(
      Provider<ResourceProvider> firstUiProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> helperProvider) {
    return new BuddyListViewModelMembersInjector(firstUiProvider, appStateProvider, analyticsProvider, helperProvider);
  }

  /**
   * Each call asks all four providers again, and no fetched value is cached in this injector
   * between calls.
   */
  @Override
  public void injectMembers(BaseBuddyListViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, firstUiProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // As in the factory, the ElapsedTimer value fills the app lifecycle observer member.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, helperProvider.get());
  }
}
