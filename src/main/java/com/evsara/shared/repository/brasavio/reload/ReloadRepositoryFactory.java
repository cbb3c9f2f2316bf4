/*
 * Builds the BrasaVioReloadOrderHolder from a single PaymentProcessorDataProvider: create() keeps
 * the provider, and get() resolves it and passes it to newInstance(), which calls the holder's
 * constructor.
 */
package com.evsara.shared.repository.brasavio.reload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider;

import javax.inject.Provider;

/**
 * Singleton ScopeMetadata means the component is expected to wrap this factory so that a single
 * BrasaVioReloadOrderHolder is shared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ReloadRepositoryFactory implements Factory<BrasaVioReloadOrderHolder> {
  private final Provider<PaymentProcessorDataProvider> paymentUtils;

  public ReloadRepositoryFactory(Provider<PaymentProcessorDataProvider> paymentUtils) {
    this.paymentUtils = paymentUtils;
  }

  public static ReloadRepositoryFactory create(
      Provider<PaymentProcessorDataProvider> paymentUtils) {
    return new ReloadRepositoryFactory(paymentUtils);
  }

  public static BrasaVioReloadOrderHolder newInstance(PaymentProcessorDataProvider paymentUtils) {
    return new BrasaVioReloadOrderHolder(paymentUtils);
  }

  /**
   * get() itself makes a new holder on every call. The sharing that the singleton scope promises
   * exists only once the component caches the result, so calling this factory directly gives
   * separate holders.
   */
  @Override
  public BrasaVioReloadOrderHolder get() {
    return newInstance(paymentUtils.get());
  }
}
