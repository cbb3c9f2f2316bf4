/*
 * Hands out IsCscInputValidUseCase objects that need no inputs: a single shared factory comes from
 * create(), and its get() forwards to newInstance(), constructing a separate use case on each
 * call.
 */
package com.evsara.shared.presentation.usecase.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentUseCaseFactory implements Factory<IsCscInputValidUseCase> {
  @Override
  public IsCscInputValidUseCase get() {
    return newInstance();
  }

  public static PaymentUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsCscInputValidUseCase newInstance() {
    return new IsCscInputValidUseCase();
  }

  /**
   * Built on first access, once per class loader.
   */
  private static final class InstanceHolder {
    private static final PaymentUseCaseFactory INSTANCE = new PaymentUseCaseFactory();
  }
}
