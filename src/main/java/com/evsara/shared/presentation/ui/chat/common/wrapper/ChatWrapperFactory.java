/*
 * Supplies ChatPushHandler objects to Dagger. The metadata records Singleton scope, yet get()
 * constructs a new handler on every call, and this factory keeps no instance between calls.
 */
package com.evsara.shared.presentation.ui.chat.common.wrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ChatWrapperFactory implements Factory<ChatPushHandler> {
  @Override
  public ChatPushHandler get() {
    return newInstance();
  }

  public static ChatWrapperFactory create() {
    return ChatWrapperFactoryHolder.INSTANCE;
  }

  public static ChatPushHandler newInstance() {
    return new ChatPushHandler();
  }

  /**
   * The shared factory is created on first use of create(), and class initialization guarantees
   * that happens once.
   */
  private static final class ChatWrapperFactoryHolder {
    private static final ChatWrapperFactory INSTANCE = new ChatWrapperFactory();
  }
}
