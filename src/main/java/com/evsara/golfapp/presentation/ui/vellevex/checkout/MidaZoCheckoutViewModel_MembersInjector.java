/*
 * injectMembers reads each of four providers once per call and passes the values to
 * BaseSharedViewModelMembersInjector in a fixed order: resource provider, app state handler,
 * analytics tracker, then the ElapsedTimer. create wraps the four providers in a new injector.
 * MidaZoCheckoutViewModel_Factory.get makes the same four calls in the same order, so the two
 * classes must change together.
 */
package com.evsara.golfapp.presentation.ui.vellevex.checkout;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Field injector for the four BaseSharedViewModel members, used when an already built
 * MidaZoCheckoutViewModel needs those members set.
 */
@QualifierMetadata
@DaggerGenerated
public final class MidaZoCheckoutViewModel_MembersInjector implements MembersInjector<MidaZoCheckoutViewModel> {
  private final Provider<ResourceProvider> contextProvider;

  private final Provider<AppStateHandler> appStateHolderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<app.timing.ElapsedTimer> sessionManagerProvider;

  /**
   * Only stores the providers; none is queried until injectMembers, so each injection fetches its
   * values at that time.
   */
  public MidaZoCheckoutViewModel_MembersInjector(Provider<ResourceProvider> contextProvider,
      Provider<AppStateHandler> appStateHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<app.timing.ElapsedTimer> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.appStateHolderProvider = appStateHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns a new injector on every call rather than a shared one, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MidaZoCheckoutViewModel> create(
      Provider<ResourceProvider> contextProvider, Provider<AppStateHandler> appStateHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<app.timing.ElapsedTimer> sessionManagerProvider) {
    return new MidaZoCheckoutViewModel_MembersInjector(contextProvider, appStateHolderProvider, analyticsTrackerProvider, sessionManagerProvider);
  }

  /**
   * Each call queries all four providers again, so calling injectMembers twice on one view model
   * fetches and passes a second set of values.
   */
  @Override
  public void injectMembers(MidaZoCheckoutViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, contextProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHolderProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionManagerProvider.get());
  }
}
