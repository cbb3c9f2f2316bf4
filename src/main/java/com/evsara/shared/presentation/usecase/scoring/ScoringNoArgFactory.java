/*
 * Supplies GetScoreOverParUseCase objects, built without arguments. Every create() call returns
 * the same factory instance, but get() builds a new use case each time.
 */
package com.evsara.shared.presentation.usecase.scoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringNoArgFactory implements Factory<GetScoreOverParUseCase> {
  @Override
  public GetScoreOverParUseCase get() {
    return newInstance();
  }

  public static ScoringNoArgFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetScoreOverParUseCase newInstance() {
    return new GetScoreOverParUseCase();
  }

  /**
   * A lazy holder: nothing is allocated until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ScoringNoArgFactory INSTANCE = new ScoringNoArgFactory();
  }
}
