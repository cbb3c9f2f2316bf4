package com.evsara.shared.repository.yards.resource;

import balance.YardsBalanceProcessor;
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.yards.YardsStoreItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kk.c_2;
import app.yards.api.YardsApi;

/**
 * Dagger factory for YardsStoreItemResource. Every get creates a new resource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardsStoreResourceFactory implements Factory<YardsStoreItemResource> {
  private final c_2<YardsStoreItemDao> yardsStoreStorageProvider;

  private final c_2<CacheDataSource<YardsStoreDto>> yardsStoreCacheProvider;

  private final c_2<YardsApi> apiAdapterProvider;

  /**
   * This field is named storeConfig, but it supplies YardsBalanceProcessor.
   */
  private final c_2<YardsBalanceProcessor> storeConfigProvider;

  public YardsStoreResourceFactory(c_2<YardsStoreItemDao> yardsStoreStorageProvider,
      c_2<CacheDataSource<YardsStoreDto>> yardsStoreCacheProvider,
      c_2<YardsApi> apiAdapterProvider, c_2<YardsBalanceProcessor> storeConfigProvider) {
    this.yardsStoreStorageProvider = yardsStoreStorageProvider;
    this.yardsStoreCacheProvider = yardsStoreCacheProvider;
    this.apiAdapterProvider = apiAdapterProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  /**
   * All four suppliers are resolved on every call, in the order storage, cache, api, balance
   * processor, which matches the resource constructor.
   */
  @Override
  public YardsStoreItemResource get() {
    return newInstance(yardsStoreStorageProvider.get(), yardsStoreCacheProvider.get(), apiAdapterProvider.get(), storeConfigProvider.get());
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static YardsStoreResourceFactory create(
      c_2<YardsStoreItemDao> yardsStoreStorageProvider,
      c_2<CacheDataSource<YardsStoreDto>> yardsStoreCacheProvider,
      c_2<YardsApi> apiAdapterProvider,
      c_2<YardsBalanceProcessor> storeConfigProvider) {
    return new YardsStoreResourceFactory(yardsStoreStorageProvider, yardsStoreCacheProvider, apiAdapterProvider, storeConfigProvider);
  }

  /**
   * Builds the resource from resolved dependencies. The argument order follows the
   * YardsStoreItemResource constructor.
   */
  public static YardsStoreItemResource newInstance(YardsStoreItemDao yardsStoreStorage,
      CacheDataSource<YardsStoreDto> yardsStoreCache, YardsApi apiAdapter,
      YardsBalanceProcessor storeConfig) {
    return new YardsStoreItemResource(yardsStoreStorage, yardsStoreCache, apiAdapter, storeConfig);
  }
}
