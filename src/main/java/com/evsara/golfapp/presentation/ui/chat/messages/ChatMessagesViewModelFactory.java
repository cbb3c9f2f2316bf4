/*
 * Builds a ChatMessagesViewModel in two stages. The first is constructor injection with the saved
 * state handle and ChatManager. The second sets four base view model members through
 * BaseSharedViewModelMembersInjector. The six providers are captured once at construction and read
 * again on every get(), so each get() yields a new view model. newInstance covers only the
 * constructor stage and leaves the four base members unset.
 */
package com.evsara.golfapp.presentation.ui.chat.messages;

import androidx.lifecycle.SavedStateHandle;

import app.timing.ElapsedTimer;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.chat.ChatManager;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatMessagesViewModelFactory implements Factory<ChatMessagesViewModel> {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<ChatManager> chatUseCaseProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<ElapsedTimer> dispatchersProvider;

  public ChatMessagesViewModelFactory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ChatManager> chatUseCaseProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> dispatchersProvider) {
    // Providers are only stored here; none is read until get(), so building the factory touches no
    // dependency.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatMessagesViewModel get() {
    // The constructor stage comes first because the injector calls below need an existing instance
    // to write into.
    ChatMessagesViewModel instance = newInstance(savedStateHandleProvider.get(), chatUseCaseProvider.get());
    // The four base members come from separate providers and are set in a fixed order: resources,
    // app state, analytics, then the lifecycle observer fed by dispatchersProvider.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchersProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the provider order matches the field order that get() reads.
   */
  public static ChatMessagesViewModelFactory create(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ChatManager> chatUseCaseProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> dispatchersProvider) {
    return new ChatMessagesViewModelFactory(savedStateHandleProvider, chatUseCaseProvider, resourceProvider, appStateProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * Calls the view model constructor only; a caller using this directly must still inject the base
   * members, for example with ChatMessagesViewModelMembersInjector.
   */
  public static ChatMessagesViewModel newInstance(SavedStateHandle savedStateHandle,
      ChatManager chatUseCase) {
    return new ChatMessagesViewModel(savedStateHandle, chatUseCase);
  }
}
