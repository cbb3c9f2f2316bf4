/*
 * Supplies SyncChatPushNotificationsTokenUseCase objects to Dagger, with the same wiring as the
 * revoke use case. Each get() asks the stored Provider for a ChatClientProvider and constructs a
 * new sync use case around it. No use case instance is kept between calls.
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
public final class ChatWrapperUseCaseFactory implements Factory<SyncChatPushNotificationsTokenUseCase> {
  /**
   * This field is resolved lazily. A failure or null from the Provider surfaces at get(), not when
   * the factory is created.
   */
  private final Provider<ChatClientProvider> chatClientProvider;

  public ChatWrapperUseCaseFactory(Provider<ChatClientProvider> chatClientProvider) {
    this.chatClientProvider = chatClientProvider;
  }

  @Override
  public SyncChatPushNotificationsTokenUseCase get() {
    return newInstance(chatClientProvider.get());
  }

  public static ChatWrapperUseCaseFactory create(Provider<ChatClientProvider> chatClientProvider) {
    return new ChatWrapperUseCaseFactory(chatClientProvider);
  }

  public static SyncChatPushNotificationsTokenUseCase newInstance(
      ChatClientProvider chatClientProvider) {
    return new SyncChatPushNotificationsTokenUseCase(chatClientProvider);
  }
}
