/*
 * Supplies HasSavedCscUseCase objects through the Factory interface: create() always returns the
 * same factory, while each get() or newInstance() call returns a newly constructed,
 * dependency-free use case.
 */
package com.evsara.shared.presentation.usecase.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentSimpleFactory implements Factory<HasSavedCscUseCase> {
  @Override
  public HasSavedCscUseCase get() {
    return newInstance();
  }

  public static PaymentSimpleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasSavedCscUseCase newInstance() {
    return new HasSavedCscUseCase();
  }

  /**
   * This class is loaded lazily, only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final PaymentSimpleFactory INSTANCE = new PaymentSimpleFactory();
  }
}
