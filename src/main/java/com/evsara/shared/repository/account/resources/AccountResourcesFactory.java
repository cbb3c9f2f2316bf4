/*
 * Supplies CustomerResource objects: it keeps providers for the customer API service, a
 * CustomerInfoDto cache, the customer DAO and a JSON converter, and on each get pulls one value
 * from each and passes them in that order to the CustomerResource constructor.
 */
package com.evsara.shared.repository.account.resources;

import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.customer.CustomerDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.customer2.CustomerApiService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountResourcesFactory implements Factory<CustomerResource> {
  private final Provider<CustomerApiService> userApi;

  private final Provider<CacheDataSource<CustomerInfoDto>> customerInfoCache;

  private final Provider<CustomerDao> customerStorage;

  private final Provider<JsonConverter> utilsHelper;

  /**
   * Stores the four providers only; none is called or checked for null until get runs.
   */
  public AccountResourcesFactory(Provider<CustomerApiService> userApiProvider,
      Provider<CacheDataSource<CustomerInfoDto>> customerInfoCacheProvider,
      Provider<CustomerDao> customerStorageProvider,
      Provider<JsonConverter> utilsHelperProvider) {
    this.userApi = userApiProvider;
    this.customerInfoCache = customerInfoCacheProvider;
    this.customerStorage = customerStorageProvider;
    this.utilsHelper = utilsHelperProvider;
  }

  @Override
  public CustomerResource get() {
    // Each call builds a new CustomerResource, so whether resources share cached customer info
    // depends on whether the cache provider keeps returning the same CacheDataSource.
    return newInstance(userApi.get(), customerInfoCache.get(), customerStorage.get(), utilsHelper.get());
  }

  public static AccountResourcesFactory create(Provider<CustomerApiService> userApiProvider,
      Provider<CacheDataSource<CustomerInfoDto>> customerInfoCacheProvider,
      Provider<CustomerDao> customerStorageProvider,
      Provider<JsonConverter> utilsHelperProvider) {
    return new AccountResourcesFactory(userApiProvider, customerInfoCacheProvider, customerStorageProvider, utilsHelperProvider);
  }

  /**
   * Lets callers construct the resource from values they already hold, skipping the providers; get
   * delegates here so the constructor call lives in one place.
   */
  public static CustomerResource newInstance(CustomerApiService userApi,
      CacheDataSource<CustomerInfoDto> customerInfoCache, CustomerDao customerStorage,
      JsonConverter utilsHelper) {
    return new CustomerResource(userApi, customerInfoCache, customerStorage, utilsHelper);
  }
}
