/*
 * Produces a PaymentResource from the payment source DAO, a CustomerInfoDto cache and the
 * CustomerApiService. The constructor or create() keeps the providers, and get() resolves them
 * once per call in constructor parameter order. newInstance() performs the construction, so
 * callers holding concrete objects can skip providers. Nothing is cached here, so each get()
 * returns a new resource.
 */
package com.evsara.shared.repository.payment.resources;

import com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.payment.PaymentSourceDao;

import app.customer2.CustomerApiService;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentResourcesFactory implements Factory<PaymentResource> {
  private final Provider<PaymentSourceDao> storageProvider;

  /**
   * The field is named cacheProvider, while newInstance() calls the same value
   * customerInfoDataSource, so the link between them is positional only.
   */
  private final Provider<CacheDataSource<CustomerInfoDto>> cacheProvider;

  private final Provider<CustomerApiService> dependencyProvider;

  public PaymentResourcesFactory(Provider<PaymentSourceDao> storageProvider,
      Provider<CacheDataSource<CustomerInfoDto>> cacheProvider,
      Provider<CustomerApiService> dependencyProvider) {
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PaymentResource get() {
    // Resolution order is DAO, cache, then service. If one throws, the later providers are not
    // called.
    return newInstance(storageProvider.get(), cacheProvider.get(), dependencyProvider.get());
  }

  public static PaymentResourcesFactory create(Provider<PaymentSourceDao> storageProvider,
      Provider<CacheDataSource<CustomerInfoDto>> cacheProvider,
      Provider<CustomerApiService> dependencyProvider) {
    return new PaymentResourcesFactory(storageProvider, cacheProvider, dependencyProvider);
  }

  public static PaymentResource newInstance(PaymentSourceDao paymentSourceDao,
      CacheDataSource<CustomerInfoDto> customerInfoDataSource,
      CustomerApiService customerService) {
    return new PaymentResource(paymentSourceDao, customerInfoDataSource, customerService);
  }
}
