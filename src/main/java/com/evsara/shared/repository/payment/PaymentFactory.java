/*
 * Assembles a PaymentRepositoryImplementation from eight collaborators: the payment resource, a
 * credit-card service, the payment source DAO, a token request executor, a reload order holder,
 * payment processor data, a cache of YardShopItemDetailsDto and the dispatcher provider. Providers
 * are stored at construction and resolved only when get() runs, so building the factory creates no
 * dependency. get() and newInstance() share one path: get() resolves the providers and delegates,
 * and newInstance() calls the constructor. PaymentResource and PaymentProcessorDataProvider have
 * their own factories, PaymentResourcesFactory and PaymentUtilsFactory, in this document.
 */
package com.evsara.shared.repository.payment;

import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.networkservice.api.payment.token.PaymentTokenRequestsExecutor;
import com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder;
import com.evsara.shared.repository.payment.resources.PaymentResource;
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider;
import com.evsara.shared.storage.payment.PaymentSourceDao;

import payment.api.CreditCardService;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Supplies a new PaymentRepositoryImplementation on every get(); nothing is cached here, so one repository
 * per call unless the caller scopes this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentFactory implements Factory<PaymentRepositoryImplementation> {
  /**
   * Holds the provider rather than the resource, so provider.get() runs again on every get(), and
   * whether that returns the same PaymentResource depends on its own binding.
   */
  private final Provider<PaymentResource> resourcesProvider;

  private final Provider<CreditCardService> serviceProvider;

  private final Provider<PaymentSourceDao> storageProvider;

  private final Provider<PaymentTokenRequestsExecutor> tokenProvider;

  private final Provider<BrasaVioReloadOrderHolder> brasaVioReloadProvider;

  private final Provider<PaymentProcessorDataProvider> utilsProvider;

  /**
   * Typed to CacheDataSource<YardShopItemDetailsDto>, so only a cache of exactly that
   * parameterized type fits this slot, which newInstance() calls yardsCache.
   */
  private final Provider<CacheDataSource<YardShopItemDetailsDto>> cacheProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Arguments are stored as given without null checks. A null provider fails only later, when
   * get() dereferences it.
   */
  public PaymentFactory(Provider<PaymentResource> resourcesProvider,
      Provider<CreditCardService> serviceProvider, Provider<PaymentSourceDao> storageProvider,
      Provider<PaymentTokenRequestsExecutor> tokenProvider,
      Provider<BrasaVioReloadOrderHolder> brasaVioReloadProvider,
      Provider<PaymentProcessorDataProvider> utilsProvider,
      Provider<CacheDataSource<YardShopItemDetailsDto>> cacheProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.resourcesProvider = resourcesProvider;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
    this.tokenProvider = tokenProvider;
    this.brasaVioReloadProvider = brasaVioReloadProvider;
    this.utilsProvider = utilsProvider;
    this.cacheProvider = cacheProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PaymentRepositoryImplementation get() {
    // Resolves all eight providers in parameter order before anything is constructed. A throwing
    // provider ends the call with no repository built, and the values already obtained are
    // discarded.
    return newInstance(resourcesProvider.get(), serviceProvider.get(), storageProvider.get(), tokenProvider.get(), brasaVioReloadProvider.get(), utilsProvider.get(), cacheProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry that only wraps the providers. It is equivalent to the public constructor and
   * resolves nothing.
   */
  public static PaymentFactory create(Provider<PaymentResource> resourcesProvider,
      Provider<CreditCardService> serviceProvider, Provider<PaymentSourceDao> storageProvider,
      Provider<PaymentTokenRequestsExecutor> tokenProvider,
      Provider<BrasaVioReloadOrderHolder> brasaVioReloadProvider,
      Provider<PaymentProcessorDataProvider> utilsProvider,
      Provider<CacheDataSource<YardShopItemDetailsDto>> cacheProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new PaymentFactory(resourcesProvider, serviceProvider, storageProvider, tokenProvider, brasaVioReloadProvider, utilsProvider, cacheProvider, dispatchersProvider);
  }

  /**
   * The argument order mirrors the PaymentRepositoryImplementation constructor one for one; reordering
   * either side without the other swaps same-looking arguments silently only where their types
   * match, otherwise it fails to compile.
   */
  public static PaymentRepositoryImplementation newInstance(PaymentResource resources,
      CreditCardService creditCardService, PaymentSourceDao paymentSourceDao,
      PaymentTokenRequestsExecutor tokenExecutor,
      BrasaVioReloadOrderHolder brasaVioReloadOrderHolder,
      PaymentProcessorDataProvider paymentProcessorDataProvider,
      CacheDataSource<YardShopItemDetailsDto> yardsCache,
      DispatcherProvider dispatcherProvider) {
    return new PaymentRepositoryImplementation(resources, creditCardService, paymentSourceDao, tokenExecutor, brasaVioReloadOrderHolder, paymentProcessorDataProvider, yardsCache, dispatcherProvider);
  }
}
