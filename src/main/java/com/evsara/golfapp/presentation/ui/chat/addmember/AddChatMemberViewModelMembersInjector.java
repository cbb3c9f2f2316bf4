package com.evsara.golfapp.presentation.ui.chat.addmember;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kk.c_2;

import mf.g_2;

import app.timing.ElapsedTimer;

/**
 * Injects the shared base members into instances created outside the factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddChatMemberViewModelMembersInjector implements g_2<AddChatMemberViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<ElapsedTimer> elapsedTimer;

  public AddChatMemberViewModelMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> elapsedTimer) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.elapsedTimer = elapsedTimer;
  }

  public static g_2<AddChatMemberViewModel> create(
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appState,
      c_2<AnalyticsTracker> analytics, c_2<ElapsedTimer> elapsedTimer) {
    return new AddChatMemberViewModelMembersInjector(resourceProvider, appState, analytics, elapsedTimer);
  }

  /**
   * Mirrors the factory's post-construction step; the providers are resolved on each call.
   */
  @Override
  public void a(AddChatMemberViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // ElapsedTimer is passed as the app lifecycle observer.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
  }
}
