/*
 * Supplies RevokeChatPushNotificationsTokenUseCase objects to Dagger. get() pulls a
 * ChatClientProvider from the injected Provider and passes it to the use case constructor.
 * create() builds a new factory on every call, rather than sharing one, because each factory holds
 * its own Provider.
 */
package com.evsara.shared.presentation.ui.chat.common.usecase;

import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatUseCaseFactory implements Factory<RevokeChatPushNotificationsTokenUseCase> {
  /**
   * This is held as a Provider rather than a value, so the client provider is looked up at each
   * get() and not when the factory is built.
   */
  private final Provider<ChatClientProvider> chatClientProvider;

  public ChatUseCaseFactory(Provider<ChatClientProvider> chatClientProvider) {
    this.chatClientProvider = chatClientProvider;
  }

  @Override
  public RevokeChatPushNotificationsTokenUseCase get() {
    return newInstance(chatClientProvider.get());
  }

  public static ChatUseCaseFactory create(Provider<ChatClientProvider> chatClientProvider) {
    return new ChatUseCaseFactory(chatClientProvider);
  }

  /**
   * newInstance takes a ready dependency, so code that already holds a ChatClientProvider can
   * build the use case without going through a Provider.
   */
  public static RevokeChatPushNotificationsTokenUseCase newInstance(
      ChatClientProvider chatClientProvider) {
    return new RevokeChatPushNotificationsTokenUseCase(chatClientProvider);
  }
}
