/*
 * Assembles a BrasaVioOptionsResource from a DeviceSettingsRepository, an options cache, the
 * BrasaVioApi and a HostEntityContextProvider. create() gives a component a factory that holds the
 * four providers. Each get() resolves them and passes the results to newInstance(), which calls
 * the resource's constructor.
 */
package com.evsara.shared.repository.brasavio.resource;

import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioOptionsDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import brasavio.repository.DeviceSettingsRepository;
import lanbeto.BrasaVioApi;
import host.HostEntityContextProvider;
import javax.inject.Provider;

/**
 * Unscoped factory: each get() resolves all four providers and returns a new
 * BrasaVioOptionsResource.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrasaVioOptionsResourceFactory implements Factory<BrasaVioOptionsResource> {
  /**
   * The balance factory takes an AppSettingsRepository, but this resource is built with a
   * DeviceSettingsRepository. It comes first in the argument order here, ahead of the cache.
   */
  private final Provider<DeviceSettingsRepository> optionsRemote;

  private final Provider<FacilityCacheDataSource<BrasaVioOptionsDto>> optionsCache;

  private final Provider<BrasaVioApi> brasaVioStorage;

  private final Provider<HostEntityContextProvider> networkClient;

  public BrasaVioOptionsResourceFactory(Provider<DeviceSettingsRepository> optionsRemote,
      Provider<FacilityCacheDataSource<BrasaVioOptionsDto>> optionsCache,
      Provider<BrasaVioApi> brasaVioStorage,
      Provider<HostEntityContextProvider> networkClient) {
    this.optionsRemote = optionsRemote;
    this.optionsCache = optionsCache;
    this.brasaVioStorage = brasaVioStorage;
    this.networkClient = networkClient;
  }

  public static BrasaVioOptionsResourceFactory create(
      Provider<DeviceSettingsRepository> optionsRemote,
      Provider<FacilityCacheDataSource<BrasaVioOptionsDto>> optionsCache,
      Provider<BrasaVioApi> brasaVioStorage,
      Provider<HostEntityContextProvider> networkClient) {
    return new BrasaVioOptionsResourceFactory(optionsRemote, optionsCache, brasaVioStorage, networkClient);
  }

  /**
   * The argument order is settings repository, cache, API, then host context, matching the
   * BrasaVioOptionsResource constructor. Because all four types differ, a swapped argument fails
   * to compile.
   */
  public static BrasaVioOptionsResource newInstance(DeviceSettingsRepository optionsRemote,
      FacilityCacheDataSource<BrasaVioOptionsDto> optionsCache, BrasaVioApi brasaVioStorage,
      HostEntityContextProvider networkClient) {
    return new BrasaVioOptionsResource(optionsRemote, optionsCache, brasaVioStorage, networkClient);
  }

  /**
   * Each call yields a new resource. The four providers are resolved in field order, and an
   * exception from one leaves the rest unresolved.
   */
  @Override
  public BrasaVioOptionsResource get() {
    return newInstance(optionsRemote.get(), optionsCache.get(), brasaVioStorage.get(), networkClient.get());
  }
}
