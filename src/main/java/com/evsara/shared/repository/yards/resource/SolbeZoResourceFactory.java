/*
 * Builds a SolbeZoItemResource from five dependencies: a SolbeZoDao, a SolbeZoDto cache, the
 * YardsApi, a HostEntityContextProvider and a DateHelper. The constructor or create stores the
 * Providers, and get resolves them and forwards the values to newInstance, which calls the
 * resource constructor. The product matches the fourth parameter of YardsRepositoryFactory.
 */
package com.evsara.shared.repository.yards.resource;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.yards.SolbeZoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;
import app.yards.api.YardsApi;

/**
 * Dagger factory for SolbeZoItemResource. Every get creates a new resource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SolbeZoResourceFactory implements Factory<SolbeZoItemResource> {
  /**
   * The DAO is the first of the five positional arguments, ahead of the cache and the YardsApi.
   */
  private final Provider<SolbeZoDao> solbeZoStorageProvider;

  private final Provider<CacheDataSource<SolbeZoDto>> solbeZoCacheProvider;

  private final Provider<YardsApi> apiAdapterProvider;

  /**
   * Holds a HostEntityContextProvider, the same type the repository factory keeps as
   * dateFormatterProvider.
   */
  private final Provider<HostEntityContextProvider> networkConfigProvider;

  private final Provider<DateHelper> commonUtilsProvider;

  /**
   * Stores the Providers without calling any of them, so a dependency that cannot be built fails
   * at get time, not when the factory is made.
   */
  public SolbeZoResourceFactory(Provider<SolbeZoDao> solbeZoStorageProvider,
      Provider<CacheDataSource<SolbeZoDto>> solbeZoCacheProvider,
      Provider<YardsApi> apiAdapterProvider,
      Provider<HostEntityContextProvider> networkConfigProvider,
      Provider<DateHelper> commonUtilsProvider) {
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
   * Same as calling the constructor with the same five Providers in the same order.
   */
  public static SolbeZoResourceFactory create(
      Provider<SolbeZoDao> solbeZoStorageProvider,
      Provider<CacheDataSource<SolbeZoDto>> solbeZoCacheProvider,
      Provider<YardsApi> apiAdapterProvider,
      Provider<HostEntityContextProvider> networkConfigProvider,
      Provider<DateHelper> commonUtilsProvider) {
    return new SolbeZoResourceFactory(solbeZoStorageProvider, solbeZoCacheProvider, apiAdapterProvider, networkConfigProvider, commonUtilsProvider);
  }

  /**
   * Lets callers that already hold the five values build the resource without Providers. Every
   * call runs the constructor once, so no instance is reused.
   */
  public static SolbeZoItemResource newInstance(SolbeZoDao solbeZoStorage,
      CacheDataSource<SolbeZoDto> solbeZoCache, YardsApi apiAdapter,
      HostEntityContextProvider networkConfig, DateHelper commonUtils) {
    return new SolbeZoItemResource(solbeZoStorage, solbeZoCache, apiAdapter, networkConfig, commonUtils);
  }
}
