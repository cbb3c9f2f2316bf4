package com.evsara.golfapp.presentation.ui.profile.facilities;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import mf.g_2;

@QualifierMetadata
@DaggerGenerated
public final class LinkedFacilitiesViewModelMembersInjector implements g_2<LinkedFacilitiesViewModel> {
  private final kk.c_2<ResourceProvider> resourceProvider;

  private final kk.c_2<AppStateHandler> appState;

  private final kk.c_2<AnalyticsTracker> analytics;

  private final kk.c_2<ElapsedTimer> sessionManager;

  public LinkedFacilitiesViewModelMembersInjector(kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appState, kk.c_2<AnalyticsTracker> analytics,
      kk.c_2<ElapsedTimer> sessionManager) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionManager = sessionManager;
  }

  @Override
  public void a(LinkedFacilitiesViewModel instance) {
    // Same order and same four members as the factory's get(); keep both in step when the base
    // class gains or drops a member.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionManager.get());
  }

  public static g_2<LinkedFacilitiesViewModel> create(
      kk.c_2<ResourceProvider> resourceProvider, kk.c_2<AppStateHandler> appState,
      kk.c_2<AnalyticsTracker> analytics, kk.c_2<ElapsedTimer> sessionManager) {
    // Returns the injector typed as g_2, so callers depend only on that interface.
    return new LinkedFacilitiesViewModelMembersInjector(resourceProvider, appState, analytics, sessionManager);
  }
}
