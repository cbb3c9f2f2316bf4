/*
 * Provides a FacilityCacheDataSource of BrasaVioBalanceDto by calling brasaVioBalanceCache on a
 * stored CacheModule. Unlike the plain caches, it needs two per-call inputs, a
 * HostEntityContextProvider and a DateHelper, both drawn from providers on each get(). The
 * Singleton scope annotation records the intended scope only, and the not-null check in
 * newInstance stops a null result from reaching consumers.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BrasaVioBalanceCacheFactory
    implements Factory<FacilityCacheDataSource<BrasaVioBalanceDto>> {
  /**
   * The module is kept as a direct reference, not a provider, so the same object serves every
   * call.
   */
  private final CacheModule networkApi;

  /**
   * Supplies the HostEntityContextProvider that the module method receives as its first argument.
   */
  private final Provider<HostEntityContextProvider> requestProvider;

  /**
   * Supplies the DateHelper passed as the module method's second argument.
   */
  private final Provider<DateHelper> utilsProvider;

  public BrasaVioBalanceCacheFactory(CacheModule networkApi,
      Provider<HostEntityContextProvider> requestProvider,
      Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.requestProvider = requestProvider;
    this.utilsProvider = utilsProvider;
  }

  public static BrasaVioBalanceCacheFactory create(CacheModule networkApi,
      Provider<HostEntityContextProvider> requestProvider,
      Provider<DateHelper> utilsProvider) {
    return new BrasaVioBalanceCacheFactory(networkApi, requestProvider, utilsProvider);
  }

  /**
   * The argument order is context then date helper, matching brasaVioBalanceCache's parameters.
   */
  public static FacilityCacheDataSource<BrasaVioBalanceDto> newInstance(CacheModule instance,
      HostEntityContextProvider request, DateHelper dateUtils) {
    return Preconditions.checkNotNullFromProvides(instance.brasaVioBalanceCache(request, dateUtils));
  }

  @Override
  public FacilityCacheDataSource<BrasaVioBalanceDto> get() {
    // The context provider is resolved before the date helper, and both are fetched anew on each
    // call.
    return newInstance(networkApi, requestProvider.get(), utilsProvider.get());
  }
}
