package com.evsara.golfapp.presentation.ui.chat.messages;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.t_2;

import mf.g_2;

@dagger.internal.e_2
@t_2
public final class ChatMessagesViewModelMembersInjector implements g_2<ChatMessagesViewModel> {
  private final kk.c_2<ResourceProvider> resourceProvider;

  private final kk.c_2<AppStateHandler> appStateProvider;

  private final kk.c_2<AnalyticsTracker> analyticsProvider;

  private final kk.c_2<ElapsedTimer> dispatchersProvider;

  public ChatMessagesViewModelMembersInjector(
      kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<ElapsedTimer> dispatchersProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static g_2<ChatMessagesViewModel> create(
      kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<ElapsedTimer> dispatchersProvider) {
    return new ChatMessagesViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * The same four inject calls appear in ChatMessagesViewModelFactory.get(). When the base members
   * change, update both places.
   */
  @Override
  public void a(ChatMessagesViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer is stored as the app lifecycle observer, the same as in the factory.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchersProvider.get());
  }
}
