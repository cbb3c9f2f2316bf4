package com.evsara.shared.presentation.ui.chat.common.usecase;

import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kk.c_2;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatUseCaseFactory implements Factory<RevokeChatPushNotificationsTokenUseCase> {
  private final c_2<ChatClientProvider> chatClientProvider;

  public ChatUseCaseFactory(c_2<ChatClientProvider> chatClientProvider) {
    this.chatClientProvider = chatClientProvider;
  }

  @Override
  public RevokeChatPushNotificationsTokenUseCase get() {
    return newInstance(chatClientProvider.get());
  }

  /**
   * Builds a new factory on each call; nothing here caches it.
   */
  public static ChatUseCaseFactory create(c_2<ChatClientProvider> chatClientProvider) {
    return new ChatUseCaseFactory(chatClientProvider);
  }

  public static RevokeChatPushNotificationsTokenUseCase newInstance(
      ChatClientProvider chatClientProvider) {
    return new RevokeChatPushNotificationsTokenUseCase(chatClientProvider);
  }
}
