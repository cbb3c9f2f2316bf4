/*
 * Supplies GetPushNotificationsTokenUseCase objects to Dagger through one shared factory object;
 * the use case takes no dependencies, so get() only has to construct one.
 */
package com.evsara.golfapp.presentation.usecase.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountUseCaseFactory implements Factory<GetPushNotificationsTokenUseCase> {
  /**
   * Holding INSTANCE in a nested class delays building the shared factory until create() first
   * reads it, and class initialization runs once, so every caller of create() receives the same
   * object.
   */
  private static final class InstanceHolder {
    private static final AccountUseCaseFactory INSTANCE = new AccountUseCaseFactory();
  }

  public static AccountUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPushNotificationsTokenUseCase newInstance() {
    return new GetPushNotificationsTokenUseCase();
  }

  @Override
  public GetPushNotificationsTokenUseCase get() {
    // Only the factory is shared; each get() call builds a separate use case.
    return newInstance();
  }
}
