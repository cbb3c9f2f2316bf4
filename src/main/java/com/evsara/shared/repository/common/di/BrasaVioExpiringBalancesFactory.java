package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioExpiringBalancesDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;

/**
 * Factory for the golf cash expiring balances cache, built from the module's
 * brasaVioExpiringBalancesCache; the Singleton scope metadata marks this binding as one instance
 * per component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BrasaVioExpiringBalancesFactory implements Factory<FacilityCacheDataSource<BrasaVioExpiringBalancesDto>> {
  private final CacheModule module;

  private final Provider<HostEntityContextProvider> serviceProvider;

  private final Provider<DateHelper> utilsProvider;

  public BrasaVioExpiringBalancesFactory(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public FacilityCacheDataSource<BrasaVioExpiringBalancesDto> get() {
    // Both providers are resolved on every call, so each get() asks them for a fresh or scoped
    // instance before building the cache.
    return provideExpiringBalances(module, serviceProvider.get(), utilsProvider.get());
  }

  /**
   * Static creator taking providers rather than instances, so dependencies are resolved lazily
   * when get() runs.
   */
  public static BrasaVioExpiringBalancesFactory create(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    return new BrasaVioExpiringBalancesFactory(module, serviceProvider, utilsProvider);
  }

  public static FacilityCacheDataSource<BrasaVioExpiringBalancesDto> provideExpiringBalances(
      CacheModule instance, HostEntityContextProvider service, DateHelper utils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned; no other work is done here.
    return Preconditions.checkNotNullFromProvides(instance.brasaVioExpiringBalancesCache(service, utils));
  }
}
