/*
 * Assembles a BrasaVioBalanceResource from a balance cache, the BrasaVioApi, an
 * AppSettingsRepository and a HostEntityContextProvider. A component keeps the factory made by
 * create(). Each get() resolves the four providers and passes the objects to newInstance(), which
 * calls the resource's constructor with them in the same order.
 */
package com.evsara.shared.repository.brasavio.resource;

import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioBalanceDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import brasavio.repository.AppSettingsRepository;
import lanbeto.BrasaVioApi;
import host.HostEntityContextProvider;
import javax.inject.Provider;

/**
 * Unscoped factory: each get() resolves all four providers and returns a new
 * BrasaVioBalanceResource.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrasaVioBalanceResourceFactory implements Factory<BrasaVioBalanceResource> {
  /**
   * The cache is typed on BrasaVioBalanceDto, so it is a separate binding from the options and
   * transaction caches used by the sibling factories.
   */
  private final Provider<FacilityCacheDataSource<BrasaVioBalanceDto>> balanceCache;

  private final Provider<BrasaVioApi> brasaVioStorage;

  private final Provider<AppSettingsRepository> balanceRemote;

  private final Provider<HostEntityContextProvider> networkClient;

  public BrasaVioBalanceResourceFactory(
      Provider<FacilityCacheDataSource<BrasaVioBalanceDto>> balanceCache,
      Provider<BrasaVioApi> brasaVioStorage, Provider<AppSettingsRepository> balanceRemote,
      Provider<HostEntityContextProvider> networkClient) {
    this.balanceCache = balanceCache;
    this.brasaVioStorage = brasaVioStorage;
    this.balanceRemote = balanceRemote;
    this.networkClient = networkClient;
  }

  public static BrasaVioBalanceResourceFactory create(
      Provider<FacilityCacheDataSource<BrasaVioBalanceDto>> balanceCache,
      Provider<BrasaVioApi> brasaVioStorage, Provider<AppSettingsRepository> balanceRemote,
      Provider<HostEntityContextProvider> networkClient) {
    return new BrasaVioBalanceResourceFactory(balanceCache, brasaVioStorage, balanceRemote, networkClient);
  }

  /**
   * Takes ready objects instead of providers. The argument order of cache, API, settings
   * repository, then host context must match the BrasaVioBalanceResource constructor.
   */
  public static BrasaVioBalanceResource newInstance(
      FacilityCacheDataSource<BrasaVioBalanceDto> balanceCache, BrasaVioApi brasaVioStorage,
      AppSettingsRepository balanceRemote, HostEntityContextProvider networkClient) {
    return new BrasaVioBalanceResource(balanceCache, brasaVioStorage, balanceRemote, networkClient);
  }

  /**
   * Providers are resolved left to right, so a failure in one stops the rest and no resource is
   * returned.
   */
  @Override
  public BrasaVioBalanceResource get() {
    return newInstance(balanceCache.get(), brasaVioStorage.get(), balanceRemote.get(), networkClient.get());
  }
}
