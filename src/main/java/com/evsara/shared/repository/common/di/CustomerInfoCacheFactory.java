/*
 * Supplies the CustomerInfoDto cache by calling customerInfoCache on a stored CacheModule with a
 * DateHelper drawn from a provider on each get(). It follows the same pattern as the other
 * single-dependency cache factories here, and the Singleton marker on the class does not by itself
 * make get() return one shared object.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CustomerInfoCacheFactory
    implements Factory<CacheDataSource<CustomerInfoDto>> {
  /**
   * The module is a plain reference captured once; every call to get() goes to this object.
   */
  private final CacheModule networkApi;

  /**
   * Provides the DateHelper handed to customerInfoCache, fetched again on each call.
   */
  private final Provider<DateHelper> utilsProvider;

  public CustomerInfoCacheFactory(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static CustomerInfoCacheFactory create(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    return new CustomerInfoCacheFactory(networkApi, utilsProvider);
  }

  /**
   * Calls CacheModule.customerInfoCache and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static CacheDataSource<CustomerInfoDto> newInstance(CacheModule instance,
      DateHelper dateUtils) {
    return Preconditions.checkNotNullFromProvides(instance.customerInfoCache(dateUtils));
  }

  @Override
  public CacheDataSource<CustomerInfoDto> get() {
    // Each invocation produces whatever customerInfoCache returns for the current date helper,
    // after the null check.
    return newInstance(networkApi, utilsProvider.get());
  }
}
