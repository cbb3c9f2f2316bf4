/*
 * Supplies GetLocationQualityUseCase objects with no dependencies: create() always gives back the
 * same lazily built factory, while get() and newInstance() each construct a new use case.
 */
package com.evsara.shared.presentation.usecase.scoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringServiceFactory implements Factory<GetLocationQualityUseCase> {
  @Override
  public GetLocationQualityUseCase get() {
    return newInstance();
  }

  public static ScoringServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLocationQualityUseCase newInstance() {
    return new GetLocationQualityUseCase();
  }

  /**
   * Class initialization creates this single factory on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ScoringServiceFactory INSTANCE = new ScoringServiceFactory();
  }
}
