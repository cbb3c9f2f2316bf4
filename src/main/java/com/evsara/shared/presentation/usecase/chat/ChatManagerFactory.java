/*
 * Hands out a new ChatManager on every get call through its no-argument constructor, with no
 * recorded scope. This factory therefore never returns the same ChatManager twice.
 */
package com.evsara.shared.presentation.usecase.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatManagerFactory implements Factory<ChatManager> {
  @Override
  public ChatManager get() {
    return newInstance();
  }

  public static ChatManagerFactory create() {
    // Returns the single shared factory, whose holder is initialized on first use.
    return InstanceHolder.INSTANCE;
  }

  public static ChatManager newInstance() {
    return new ChatManager();
  }

  private static final class InstanceHolder {
    private static final ChatManagerFactory INSTANCE = new ChatManagerFactory();
  }
}
