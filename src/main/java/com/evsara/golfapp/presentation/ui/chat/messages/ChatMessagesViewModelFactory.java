package com.evsara.golfapp.presentation.ui.chat.messages;

import androidx.lifecycle.i1_2;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.chat.ChatManager;

import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

@dagger.internal.e_2
@t_2
@u_2
public final class ChatMessagesViewModelFactory implements h_2<ChatMessagesViewModel> {
  private final kk.c_2<i1_2> savedStateHandleProvider;

  private final kk.c_2<ChatManager> chatUseCaseProvider;

  private final kk.c_2<ResourceProvider> resourceProvider;

  private final kk.c_2<AppStateHandler> appStateProvider;

  private final kk.c_2<AnalyticsTracker> analyticsProvider;

  private final kk.c_2<ElapsedTimer> dispatchersProvider;

  public ChatMessagesViewModelFactory(kk.c_2<i1_2> savedStateHandleProvider,
      kk.c_2<ChatManager> chatUseCaseProvider,
      kk.c_2<ResourceProvider> resourceProvider, kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<ElapsedTimer> dispatchersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatMessagesViewModel get() {
    // Only the saved state handle and the chat manager go through the constructor. The other four
    // dependencies are set afterwards, so they are not available inside the ChatMessagesViewModel
    // constructor.
    ChatMessagesViewModel instance = newInstance(savedStateHandleProvider.get(), chatUseCaseProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // The ElapsedTimer provider is passed to injectAppLifecycleObserver, whatever the field name
    // suggests. The parameter order must match BaseSharedViewModelMembersInjector.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchersProvider.get());
    return instance;
  }

  /**
   * A static entry point that only wraps the six providers. No provider is called until get()
   * runs.
   */
  public static ChatMessagesViewModelFactory create(kk.c_2<i1_2> savedStateHandleProvider,
      kk.c_2<ChatManager> chatUseCaseProvider,
      kk.c_2<ResourceProvider> resourceProvider, kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<ElapsedTimer> dispatchersProvider) {
    return new ChatMessagesViewModelFactory(savedStateHandleProvider, chatUseCaseProvider, resourceProvider, appStateProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * Creates the view model without member injection. Callers must run the four inject calls
   * themselves, as get() does.
   */
  public static ChatMessagesViewModel newInstance(i1_2 savedStateHandle,
      ChatManager chatUseCase) {
    return new ChatMessagesViewModel(savedStateHandle, chatUseCase);
  }
}
