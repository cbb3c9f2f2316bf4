/*
 * Yields UpdatePaymentMethodsCscUseCase instances that have no dependencies. The one factory
 * object from create() builds a new use case on every get(), and newInstance() allows construction
 * without any factory.
 */
package com.evsara.shared.presentation.usecase.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentServiceFactory implements Factory<UpdatePaymentMethodsCscUseCase> {
  @Override
  public UpdatePaymentMethodsCscUseCase get() {
    return newInstance();
  }

  public static PaymentServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdatePaymentMethodsCscUseCase newInstance() {
    return new UpdatePaymentMethodsCscUseCase();
  }

  /**
   * JVM class initialization runs this once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PaymentServiceFactory INSTANCE = new PaymentServiceFactory();
  }
}
