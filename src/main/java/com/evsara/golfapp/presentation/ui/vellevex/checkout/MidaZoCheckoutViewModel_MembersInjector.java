package com.evsara.golfapp.presentation.ui.vellevex.checkout;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kk.c_2;

import mf.g_2;

/**
 * Field injector for the four BaseSharedViewModel members, used when an already built
 * MidaZoCheckoutViewModel needs those members set.
 */
@QualifierMetadata
@DaggerGenerated
public final class MidaZoCheckoutViewModel_MembersInjector implements g_2<MidaZoCheckoutViewModel> {
  /**
   * Field names come from elsewhere and do not describe the types; contextProvider supplies a
   * ResourceProvider, and sessionManagerProvider supplies the object passed to
   * injectAppLifecycleObserver.
   */
  private final c_2<ResourceProvider> contextProvider;

  private final c_2<AppStateHandler> appStateHolderProvider;

  private final c_2<AnalyticsTracker> analyticsTrackerProvider;

  private final c_2<k7.a_2> sessionManagerProvider;

  public MidaZoCheckoutViewModel_MembersInjector(c_2<ResourceProvider> contextProvider,
      c_2<AppStateHandler> appStateHolderProvider,
      c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<k7.a_2> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.appStateHolderProvider = appStateHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static g_2<MidaZoCheckoutViewModel> create(
      c_2<ResourceProvider> contextProvider, c_2<AppStateHandler> appStateHolderProvider,
      c_2<AnalyticsTracker> analyticsTrackerProvider,
      c_2<k7.a_2> sessionManagerProvider) {
    return new MidaZoCheckoutViewModel_MembersInjector(contextProvider, appStateHolderProvider, analyticsTrackerProvider, sessionManagerProvider);
  }

  /**
   * Each call resolves all four providers again and overwrites any values already set; the order
   * matches the factory's get() so both paths produce the same result.
   */
  @Override
  public void a(MidaZoCheckoutViewModel instance) {
    BaseSharedViewModel_MembersInjector.injectResourceProvider(instance, contextProvider.get());
    BaseSharedViewModel_MembersInjector.injectAppStateHandler(instance, appStateHolderProvider.get());
    BaseSharedViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModel_MembersInjector.injectAppLifecycleObserver(instance, sessionManagerProvider.get());
  }
}
