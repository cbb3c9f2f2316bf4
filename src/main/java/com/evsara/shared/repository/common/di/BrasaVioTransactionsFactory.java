package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.p_2;
import dagger.internal.t_2;
import host.HostEntityContextProvider;
import inject.Provider;
import java.util.List;

/**
 * Factory for the cache holding a list of golf cash transactions, built from the module's
 * brasaVioTransactionsCache with Singleton scope metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@t_2
@e_2
public final class BrasaVioTransactionsFactory implements Factory<FacilityCacheDataSource<List<BrasaVioTransactionDto>>> {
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
    // The host entity context and date helper are fetched from their providers on each get(), then
    // handed to the static provide method.
    return provideTransactions(module, serviceProvider.get(), utilsProvider.get());
  }

  /**
   * Static creator storing the providers unresolved until get() is called.
   */
  public static BrasaVioTransactionsFactory create(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    return new BrasaVioTransactionsFactory(module, serviceProvider, utilsProvider);
  }

  public static FacilityCacheDataSource<List<BrasaVioTransactionDto>> provideTransactions(
      CacheModule instance, HostEntityContextProvider service, DateHelper utils) {
    // The module result passes through p_2.f before being returned.
    return p_2.f(instance.brasaVioTransactionsCache(service, utils));
  }
}
