/*
 * Builds a YardsOrdersResource, the type the repository factory takes as its fifth argument, from
 * a YardsOrderDao, a HostEntityContextProvider, a YardsStoreHistoryDto cache, the YardsApi and a
 * DateHelper. The constructor or create keeps the Providers, and get resolves them and delegates
 * to newInstance. The DAO type and the cache type are also inputs of the repository factory.
 * Whether both receive the same instances is decided by how the graph binds those types.
 */
package com.evsara.shared.repository.yards.resource;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.yards.YardsOrderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;
import app.yards.api.YardsApi;

/**
 * Keeps only final Provider fields, so repeated get calls share nothing except what the Providers
 * themselves return.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardsStoreHistoryResourceFactory implements Factory<YardsOrdersResource> {
  private final Provider<YardsOrderDao> yardsStorageProvider;

  /**
   * Here the HostEntityContextProvider is the second positional argument. In the SolbeZo and paged
   * factories it comes after the YardsApi, so keep this order when changing the resource
   * constructor.
   */
  private final Provider<HostEntityContextProvider> networkConfigProvider;

  private final Provider<CacheDataSource<YardsStoreHistoryDto>> yardsStoreHistoryCacheProvider;

  private final Provider<YardsApi> apiAdapterProvider;

  private final Provider<DateHelper> commonUtilsProvider;

  public YardsStoreHistoryResourceFactory(Provider<YardsOrderDao> yardsStorageProvider,
      Provider<HostEntityContextProvider> networkConfigProvider,
      Provider<CacheDataSource<YardsStoreHistoryDto>> yardsStoreHistoryCacheProvider,
      Provider<YardsApi> apiAdapterProvider, Provider<DateHelper> commonUtilsProvider) {
    this.yardsStorageProvider = yardsStorageProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.yardsStoreHistoryCacheProvider = yardsStoreHistoryCacheProvider;
    this.apiAdapterProvider = apiAdapterProvider;
    this.commonUtilsProvider = commonUtilsProvider;
  }

  /**
   * Resolves the five Providers in field order and returns a new resource. Nothing is cached in
   * the factory.
   */
  @Override
  public YardsOrdersResource get() {
    return newInstance(yardsStorageProvider.get(), networkConfigProvider.get(), yardsStoreHistoryCacheProvider.get(), apiAdapterProvider.get(), commonUtilsProvider.get());
  }

  public static YardsStoreHistoryResourceFactory create(
      Provider<YardsOrderDao> yardsStorageProvider,
      Provider<HostEntityContextProvider> networkConfigProvider,
      Provider<CacheDataSource<YardsStoreHistoryDto>> yardsStoreHistoryCacheProvider,
      Provider<YardsApi> apiAdapterProvider, Provider<DateHelper> commonUtilsProvider) {
    return new YardsStoreHistoryResourceFactory(yardsStorageProvider, networkConfigProvider, yardsStoreHistoryCacheProvider, apiAdapterProvider, commonUtilsProvider);
  }

  /**
   * Gives callers that already hold the five values a way to build the resource without Providers.
   * The parameter order mirrors the YardsOrdersResource constructor exactly.
   */
  public static YardsOrdersResource newInstance(YardsOrderDao yardsStorage,
      HostEntityContextProvider networkConfig,
      CacheDataSource<YardsStoreHistoryDto> yardsStoreHistoryCache, YardsApi apiAdapter,
      DateHelper commonUtils) {
    return new YardsOrdersResource(yardsStorage, networkConfig, yardsStoreHistoryCache, apiAdapter, commonUtils);
  }
}
