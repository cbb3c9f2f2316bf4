package com.evsara.golfapp.presentation.ui.profile.giveaways;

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
public final class MyGiveawaysViewModelMembersInjector implements g_2<MyGiveawaysViewModel> {
  private final kk.c_2<ResourceProvider> resourceProvider;

  private final kk.c_2<AppStateHandler> appState;

  private final kk.c_2<AnalyticsTracker> analytics;

  private final kk.c_2<ElapsedTimer> sessionManager;

  public MyGiveawaysViewModelMembersInjector(kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appState, kk.c_2<AnalyticsTracker> analytics,
      kk.c_2<ElapsedTimer> sessionManager) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionManager = sessionManager;
  }

  @Override
  public void a(MyGiveawaysViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionManager.get());
  }

  /**
   * Exposed as g_2 so callers need not know this concrete class.
   */
  public static g_2<MyGiveawaysViewModel> create(
      kk.c_2<ResourceProvider> resourceProvider, kk.c_2<AppStateHandler> appState,
      kk.c_2<AnalyticsTracker> analytics, kk.c_2<ElapsedTimer> sessionManager) {
    return new MyGiveawaysViewModelMembersInjector(resourceProvider, appState, analytics, sessionManager);
  }
}
