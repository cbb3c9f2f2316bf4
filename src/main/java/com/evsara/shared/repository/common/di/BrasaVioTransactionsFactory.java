/*
 * Builds the cache of BrasaVioTransactionDto lists, a FacilityCacheDataSource, from
 * CacheModule.brasaVioTransactionsCache using a host entity context and a DateHelper. The factory
 * is built with create or the constructor, stores the module and two providers, and on each get
 * resolves both providers and forwards everything to the static provideTransactions. The module
 * reference is the only state shared between calls.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;
import java.util.List;

/**
 * Factory for the cache holding a list of golf cash transactions, built from the module's
 * brasaVioTransactionsCache with Singleton scope metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BrasaVioTransactionsFactory implements Factory<FacilityCacheDataSource<List<BrasaVioTransactionDto>>> {
  /**
   * The same module instance serves every get call on this factory.
   */
  private final CacheModule module;

  private final Provider<HostEntityContextProvider> serviceProvider;

  private final Provider<DateHelper> utilsProvider;

  public BrasaVioTransactionsFactory(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public FacilityCacheDataSource<List<BrasaVioTransactionDto>> get() {
    // Each call produces a new request to the module; any single-instance behaviour implied by the
    // scope metadata has to come from whatever wraps this factory.
    return provideTransactions(module, serviceProvider.get(), utilsProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so callers can obtain the factory through a static
   * method.
   */
  public static BrasaVioTransactionsFactory create(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    return new BrasaVioTransactionsFactory(module, serviceProvider, utilsProvider);
  }

  /**
   * A null from brasaVioTransactionsCache makes this method throw rather than return null.
   */
  public static FacilityCacheDataSource<List<BrasaVioTransactionDto>> provideTransactions(
      CacheModule instance, HostEntityContextProvider service, DateHelper utils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.brasaVioTransactionsCache(service, utils));
  }
}
