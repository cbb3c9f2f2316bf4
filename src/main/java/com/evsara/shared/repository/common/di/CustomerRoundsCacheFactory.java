/*
 * Provides the facility-keyed FacilityCacheDataSource of CustomerRoundsDto by calling
 * customerRoundsCache on a held CacheModule. Every get() resolves a HostEntityContextProvider and
 * a DateHelper from their providers and passes them, in that order, to the module method. A null
 * result is turned into a NullPointerException, and the Singleton annotation only records the
 * scope.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.scoring.dto.CustomerRoundsDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CustomerRoundsCacheFactory
    implements Factory<FacilityCacheDataSource<CustomerRoundsDto>> {
  /**
   * The module object is shared across every get() call and is not resolved through a provider.
   */
  private final CacheModule networkApi;

  /**
   * Supplies the context object that customerRoundsCache takes first.
   */
  private final Provider<HostEntityContextProvider> requestProvider;

  /**
   * Supplies the DateHelper that customerRoundsCache takes second.
   */
  private final Provider<DateHelper> utilsProvider;

  public CustomerRoundsCacheFactory(CacheModule networkApi,
      Provider<HostEntityContextProvider> requestProvider,
      Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.requestProvider = requestProvider;
    this.utilsProvider = utilsProvider;
  }

  public static CustomerRoundsCacheFactory create(CacheModule networkApi,
      Provider<HostEntityContextProvider> requestProvider,
      Provider<DateHelper> utilsProvider) {
    return new CustomerRoundsCacheFactory(networkApi, requestProvider, utilsProvider);
  }

  /**
   * The parameter order of context then date helper has to match customerRoundsCache; swapping
   * them would not compile because the types differ.
   */
  public static FacilityCacheDataSource<CustomerRoundsDto> newInstance(CacheModule instance,
      HostEntityContextProvider request, DateHelper dateUtils) {
    return Preconditions.checkNotNullFromProvides(instance.customerRoundsCache(request, dateUtils));
  }

  @Override
  public FacilityCacheDataSource<CustomerRoundsDto> get() {
    // The context is resolved before the date helper on every call.
    return newInstance(networkApi, requestProvider.get(), utilsProvider.get());
  }
}
