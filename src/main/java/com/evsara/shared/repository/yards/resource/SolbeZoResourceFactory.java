package com.evsara.shared.repository.yards.resource;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.yards.SolbeZoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import hostentity.HostEntityContextProvider;
import kk.c_2;
import app.yards.api.YardsApi;

/**
 * Dagger factory for SolbeZoItemResource. Every get creates a new resource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SolbeZoResourceFactory implements Factory<SolbeZoItemResource> {
  private final c_2<SolbeZoDao> solbeZoStorageProvider;

  private final c_2<CacheDataSource<SolbeZoDto>> solbeZoCacheProvider;

  private final c_2<YardsApi> apiAdapterProvider;

  /**
   * This field is named networkConfig, but it supplies HostEntityContextProvider. The same naming
   * appears in the other resource factories in this package.
   */
  private final c_2<HostEntityContextProvider> networkConfigProvider;

  private final c_2<DateHelper> commonUtilsProvider;

  public SolbeZoResourceFactory(c_2<SolbeZoDao> solbeZoStorageProvider,
      c_2<CacheDataSource<SolbeZoDto>> solbeZoCacheProvider,
      c_2<YardsApi> apiAdapterProvider,
      c_2<HostEntityContextProvider> networkConfigProvider,
      c_2<DateHelper> commonUtilsProvider) {
    this.solbeZoStorageProvider = solbeZoStorageProvider;
    this.solbeZoCacheProvider = solbeZoCacheProvider;
    this.apiAdapterProvider = apiAdapterProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.commonUtilsProvider = commonUtilsProvider;
  }

  /**
   * All five suppliers are resolved on every call, in declaration order. Because the arguments are
   * positional, this order must match the SolbeZoItemResource constructor.
   */
  @Override
  public SolbeZoItemResource get() {
    return newInstance(solbeZoStorageProvider.get(), solbeZoCacheProvider.get(), apiAdapterProvider.get(), networkConfigProvider.get(), commonUtilsProvider.get());
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static SolbeZoResourceFactory create(
      c_2<SolbeZoDao> solbeZoStorageProvider,
      c_2<CacheDataSource<SolbeZoDto>> solbeZoCacheProvider,
      c_2<YardsApi> apiAdapterProvider,
      c_2<HostEntityContextProvider> networkConfigProvider,
      c_2<DateHelper> commonUtilsProvider) {
    return new SolbeZoResourceFactory(solbeZoStorageProvider, solbeZoCacheProvider, apiAdapterProvider, networkConfigProvider, commonUtilsProvider);
  }

  /**
   * Builds the resource from resolved dependencies, in the same order as the resource constructor.
   */
  public static SolbeZoItemResource newInstance(SolbeZoDao solbeZoStorage,
      CacheDataSource<SolbeZoDto> solbeZoCache, YardsApi apiAdapter,
      HostEntityContextProvider networkConfig, DateHelper commonUtils) {
    return new SolbeZoItemResource(solbeZoStorage, solbeZoCache, apiAdapter, networkConfig, commonUtils);
  }
}
