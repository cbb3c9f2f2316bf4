/*
 * Builds a YardsStoreItemResource from a YardsStoreItemDao, a YardsStoreDto cache, the YardsApi
 * and a YardsBalanceProcessor. It follows the same create, get and newInstance path as the other
 * resource factories. The product matches the repository's third parameter. YardsBalanceProcessor
 * is also passed straight to the repository under the name storeConfig.
 */
package com.evsara.shared.repository.yards.resource;

import balance.YardsBalanceProcessor;
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.yards.YardsStoreItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.yards.api.YardsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardsStoreResourceFactory implements Factory<YardsStoreItemResource> {
  private final Provider<YardsStoreItemDao> yardsStoreStorageProvider;

  private final Provider<CacheDataSource<YardsStoreDto>> yardsStoreCacheProvider;

  private final Provider<YardsApi> apiAdapterProvider;

  /**
   * The repository factory keeps the same YardsBalanceProcessor type under the same field name.
   * Whether both receive one instance is decided by the graph's binding.
   */
  private final Provider<YardsBalanceProcessor> storeConfigProvider;

  public YardsStoreResourceFactory(Provider<YardsStoreItemDao> yardsStoreStorageProvider,
      Provider<CacheDataSource<YardsStoreDto>> yardsStoreCacheProvider,
      Provider<YardsApi> apiAdapterProvider, Provider<YardsBalanceProcessor> storeConfigProvider) {
    this.yardsStoreStorageProvider = yardsStoreStorageProvider;
    this.yardsStoreCacheProvider = yardsStoreCacheProvider;
    this.apiAdapterProvider = apiAdapterProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  /**
   * Resolves four Providers in the order storage, cache, API, processor, and returns a new
   * resource on each call.
   */
  @Override
  public YardsStoreItemResource get() {
    return newInstance(yardsStoreStorageProvider.get(), yardsStoreCacheProvider.get(), apiAdapterProvider.get(), storeConfigProvider.get());
  }

  public static YardsStoreResourceFactory create(
      Provider<YardsStoreItemDao> yardsStoreStorageProvider,
      Provider<CacheDataSource<YardsStoreDto>> yardsStoreCacheProvider,
      Provider<YardsApi> apiAdapterProvider,
      Provider<YardsBalanceProcessor> storeConfigProvider) {
    return new YardsStoreResourceFactory(yardsStoreStorageProvider, yardsStoreCacheProvider, apiAdapterProvider, storeConfigProvider);
  }

  /**
   * Direct constructor path for callers that already hold the four values. Its parameter order
   * mirrors the YardsStoreItemResource constructor.
   */
  public static YardsStoreItemResource newInstance(YardsStoreItemDao yardsStoreStorage,
      CacheDataSource<YardsStoreDto> yardsStoreCache, YardsApi apiAdapter,
      YardsBalanceProcessor storeConfig) {
    return new YardsStoreItemResource(yardsStoreStorage, yardsStoreCache, apiAdapter, storeConfig);
  }
}
