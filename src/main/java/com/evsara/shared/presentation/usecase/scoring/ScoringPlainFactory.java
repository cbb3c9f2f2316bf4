/*
 * Creates ScoringAvailabilityPolicy objects with no inputs: create() returns one shared factory,
 * and each get() delegates to newInstance(), so every call returns a new policy.
 */
package com.evsara.shared.presentation.usecase.scoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringPlainFactory implements Factory<ScoringAvailabilityPolicy> {
  @Override
  public ScoringAvailabilityPolicy get() {
    return newInstance();
  }

  public static ScoringPlainFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScoringAvailabilityPolicy newInstance() {
    return new ScoringAvailabilityPolicy();
  }

  /**
   * Initialized once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ScoringPlainFactory INSTANCE = new ScoringPlainFactory();
  }
}
