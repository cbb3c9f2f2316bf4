/*
 * Produces GetRoundFinalParUseCase objects with no dependencies: create() returns one shared
 * factory, and both get() and newInstance() construct a fresh use case on each call.
 */
package com.evsara.shared.presentation.usecase.scoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringHelperFactory implements Factory<GetRoundFinalParUseCase> {
  @Override
  public GetRoundFinalParUseCase get() {
    return newInstance();
  }

  public static ScoringHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRoundFinalParUseCase newInstance() {
    return new GetRoundFinalParUseCase();
  }

  /**
   * The JVM builds INSTANCE when create() first reads it, and does so exactly once.
   */
  private static final class InstanceHolder {
    private static final ScoringHelperFactory INSTANCE = new ScoringHelperFactory();
  }
}
