/*
 * Creates GetBuddySearchKeysUseCase instances, which need no dependencies. The factory is
 * stateless, so one lazily created instance serves every create caller.
 */
package com.evsara.shared.presentation.usecase.buddies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuddiesUseCaseFactory implements Factory<GetBuddySearchKeysUseCase> {
  @Override
  public GetBuddySearchKeysUseCase get() {
    return newInstance();
  }

  public static BuddiesUseCaseFactory create() {
    // The holder class loads only when create is first called, and JVM class initialization makes
    // that one-time creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static GetBuddySearchKeysUseCase newInstance() {
    return new GetBuddySearchKeysUseCase();
  }

  private static final class InstanceHolder {
    private static final BuddiesUseCaseFactory INSTANCE = new BuddiesUseCaseFactory();
  }
}
