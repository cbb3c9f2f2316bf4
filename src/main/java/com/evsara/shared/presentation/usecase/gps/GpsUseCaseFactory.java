/*
 * Produces ComputeGpsDistanceUseCase objects that need no inputs: create() hands out a single,
 * lazily built factory, and get() delegates to newInstance(), so both paths construct a new use
 * case each time.
 */
package com.evsara.shared.presentation.usecase.gps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GpsUseCaseFactory implements Factory<ComputeGpsDistanceUseCase> {
  @Override
  public ComputeGpsDistanceUseCase get() {
    return newInstance();
  }

  public static GpsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComputeGpsDistanceUseCase newInstance() {
    return new ComputeGpsDistanceUseCase();
  }

  /**
   * JVM class initialization creates this on the first create() call, and only once.
   */
  private static final class InstanceHolder {
    private static final GpsUseCaseFactory INSTANCE = new GpsUseCaseFactory();
  }
}
