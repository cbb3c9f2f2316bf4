/*
 * Hands out GetCompletedHolesOptionsUseCase objects that take no arguments. The factory from
 * create() is shared, yet each get() call goes through newInstance() and returns a separately
 * constructed use case.
 */
package com.evsara.shared.presentation.usecase.scoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringSimpleFactory implements Factory<GetCompletedHolesOptionsUseCase> {
  @Override
  public GetCompletedHolesOptionsUseCase get() {
    return newInstance();
  }

  public static ScoringSimpleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCompletedHolesOptionsUseCase newInstance() {
    return new GetCompletedHolesOptionsUseCase();
  }

  /**
   * Not initialized until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ScoringSimpleFactory INSTANCE = new ScoringSimpleFactory();
  }
}
