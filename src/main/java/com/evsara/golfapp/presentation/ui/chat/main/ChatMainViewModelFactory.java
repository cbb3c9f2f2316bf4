/*
 * Builds ChatMainViewModel instances. get() passes a ChatClientProvider and a
 * ConnectChatUserUseCase to the constructor through newInstance, then sets the four base-class
 * members through BaseSharedViewModelMembersInjector. Every get() call asks each of the six
 * providers again and returns a new view model. create is only a static route to the constructor.
 */
package com.evsara.golfapp.presentation.ui.chat.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatMainViewModelFactory implements Factory<ChatMainViewModel> {
  private final Provider<ChatClientProvider> chatWrapper;

  private final Provider<ConnectChatUserUseCase> chatUseCase;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Holds the ElapsedTimer source used by injectAppLifecycleObserver, not a constructor argument.
   */
  private final Provider<ElapsedTimer> settings;

  public ChatMainViewModelFactory(Provider<ChatClientProvider> chatWrapper,
      Provider<ConnectChatUserUseCase> chatUseCase, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> settings) {
    this.chatWrapper = chatWrapper;
    this.chatUseCase = chatUseCase;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.settings = settings;
  }

  public static ChatMainViewModelFactory create(Provider<ChatClientProvider> chatWrapper,
      Provider<ConnectChatUserUseCase> chatUseCase, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> settings) {
    return new ChatMainViewModelFactory(chatWrapper, chatUseCase, providers, appState, analytics, settings);
  }

  /**
   * This method leaves the four base-class members for get() or ChatMainViewModelMembersInjector
   * to set.
   */
  public static ChatMainViewModel newInstance(ChatClientProvider chatWrapper,
      ConnectChatUserUseCase chatUseCase) {
    return new ChatMainViewModel(chatWrapper, chatUseCase);
  }

  @Override
  public ChatMainViewModel get() {
    // Construction comes first, so the constructor runs without the four injected members. The
    // argument order follows the constructor's parameters.
    ChatMainViewModel instance = newInstance(chatWrapper.get(), chatUseCase.get());
    // This matches ChatMainViewModelMembersInjector.injectMembers step for step, so a change to
    // one belongs in the other too.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settings.get());
    return instance;
  }
}
