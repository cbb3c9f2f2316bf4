/*
 * Sets the four dependencies declared on the shared base view model on a
 * ReservationRewardsViewModel that already exists. Each assignment is delegated to a static setter
 * on BaseSharedViewModelMembersInjector. Nothing is constructed here, and the factory's get()
 * repeats the same four steps itself right after calling the constructor.
 */
package com.evsara.golfapp.presentation.ui.vellevex.rewards;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReservationRewardsViewModelMembersInjector implements MembersInjector<ReservationRewardsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Holds the ElapsedTimer, which reaches the base class through injectAppLifecycleObserver even
   * though the names differ.
   */
  private final Provider<ElapsedTimer> sessionProvider;

  public ReservationRewardsViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
    this.resourceProvider = resourceProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(ReservationRewardsViewModel instance) {
    // Providers are queried here rather than when the injector is built, so every injectMembers
    // call requests all four values again, in the order resource provider, app state handler,
    // analytics tracker, elapsed timer.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }

  /**
   * The return type is the MembersInjector interface rather than the concrete class, and each call
   * builds a separate injector.
   */
  public static MembersInjector<ReservationRewardsViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    return new ReservationRewardsViewModelMembersInjector(resourceProvider, stateProvider, analyticsProvider, sessionProvider);
  }
}
