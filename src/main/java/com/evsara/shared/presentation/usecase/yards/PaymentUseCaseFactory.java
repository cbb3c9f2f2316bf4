/*
 * Creates GetPaymentMethodsUseCase objects from a PaymentSourceRepository, a CurrencyFormatter and
 * a ResourceProvider. The providers are stored at construction and read on every get(). Their
 * values go in fixed order to newInstance(), which calls the use case constructor.
 */
package com.evsara.shared.presentation.usecase.yards;

import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.repository.payment.PaymentSourceRepository;
import currency.CurrencyFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentUseCaseFactory implements Factory<GetPaymentMethodsUseCase> {
  private final Provider<PaymentSourceRepository> paymentProvider;

  /**
   * Supplies the CurrencyFormatter passed as the use case's second argument.
   */
  private final Provider<CurrencyFormatter> userSessionProvider;

  /**
   * Supplies the ResourceProvider passed as the last argument.
   */
  private final Provider<ResourceProvider> uiDependenciesProvider;

  public PaymentUseCaseFactory(Provider<PaymentSourceRepository> paymentProvider,
      Provider<CurrencyFormatter> userSessionProvider,
      Provider<ResourceProvider> uiDependenciesProvider) {
    this.paymentProvider = paymentProvider;
    this.userSessionProvider = userSessionProvider;
    this.uiDependenciesProvider = uiDependenciesProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    // Nothing is cached. Each call reads all three providers again and returns a new use case, so
    // two injections get separate instances unless the caller caches one.
    return newInstance(paymentProvider.get(), userSessionProvider.get(), uiDependenciesProvider.get());
  }

  public static PaymentUseCaseFactory create(Provider<PaymentSourceRepository> paymentProvider,
      Provider<CurrencyFormatter> userSessionProvider,
      Provider<ResourceProvider> uiDependenciesProvider) {
    return new PaymentUseCaseFactory(paymentProvider, userSessionProvider, uiDependenciesProvider);
  }

  public static GetPaymentMethodsUseCase newInstance(PaymentSourceRepository paymentSourceRepository,
      CurrencyFormatter currencyFormatter, ResourceProvider resourceProvider) {
    return new GetPaymentMethodsUseCase(paymentSourceRepository, currencyFormatter, resourceProvider);
  }
}
