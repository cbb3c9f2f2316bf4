/*
 * Provides field injection for VelleVexViewModel. The constructor stores four providers.
 * injectMembers pulls one value from each and hands it, along with the target, to a static setter
 * on BaseSharedViewModelMembersInjector.
 */
package com.evsara.golfapp.presentation.ui.vellevex.tab;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills in the four base-class fields on a VelleVexViewModel that already exists, asking each
 * provider once per call.
 */
@QualifierMetadata
@DaggerGenerated
public final class VelleVexViewModelMembersInjector implements MembersInjector<VelleVexViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> stateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Holds the ElapsedTimer, which injectAppLifecycleObserver receives even though the names
   * differ.
   */
  private final Provider<ElapsedTimer> sessionProvider;

  public VelleVexViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionProvider) {
    this.resourceProvider = resourceProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * The order of these calls is the same as in VelleVexViewModelFactory.get(). If the base class
   * changes its injected fields, both places must be updated together.
   */
  @Override
  public void injectMembers(VelleVexViewModel instance) {
    // Providers are queried here rather than in the constructor, so each injectMembers call asks
    // for all four values again.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionProvider.get());
  }

  /**
   * Typed as the MembersInjector interface, and each call builds a separate injector holding the
   * given providers.
   */
  public static MembersInjector<VelleVexViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> stateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> sessionProvider) {
    return new VelleVexViewModelMembersInjector(resourceProvider, stateProvider, analyticsProvider, sessionProvider);
  }
}
