/*
 * Supplies new GetCourseChatAdminUserIdUseCase objects through a no-argument constructor. A single
 * stateless factory instance is shared through a lazily loaded holder class.
 */
package com.evsara.shared.presentation.usecase.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatHelperFactory implements Factory<GetCourseChatAdminUserIdUseCase> {
  @Override
  public GetCourseChatAdminUserIdUseCase get() {
    return newInstance();
  }

  public static ChatHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCourseChatAdminUserIdUseCase newInstance() {
    // Nothing is cached: get and newInstance each allocate a fresh use case.
    return new GetCourseChatAdminUserIdUseCase();
  }

  private static final class InstanceHolder {
    private static final ChatHelperFactory INSTANCE = new ChatHelperFactory();
  }
}
