/*
 * Builds CommonUseCase objects with no dependencies: create() returns one shared factory, yet each
 * get() or newInstance() call constructs a new use case.
 */
package com.evsara.shared.presentation.usecase.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonSimpleFactory implements Factory<CommonUseCase> {
  @Override
  public CommonUseCase get() {
    return newInstance();
  }

  public static CommonSimpleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonUseCase newInstance() {
    return new CommonUseCase();
  }

  /**
   * This holder class is initialized only when create() first reads INSTANCE, so the factory is
   * made lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CommonSimpleFactory INSTANCE = new CommonSimpleFactory();
  }
}
