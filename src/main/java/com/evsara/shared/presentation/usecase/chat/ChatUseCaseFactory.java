/*
 * Creates ChatUseCase objects that need no dependencies, a fresh one for each get or newInstance
 * call.
 */
package com.evsara.shared.presentation.usecase.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatUseCaseFactory implements Factory<ChatUseCase> {
  @Override
  public ChatUseCase get() {
    return newInstance();
  }

  public static ChatUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatUseCase newInstance() {
    return new ChatUseCase();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built once, thread-safely, when create first reads this field.
     */
    private static final ChatUseCaseFactory INSTANCE = new ChatUseCaseFactory();
  }
}
