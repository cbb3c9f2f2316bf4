/*
 * Builds a YardsEventsResource from a YardsEventDao, a YardEventsDto cache and the YardsApi. The
 * Providers are stored at construction and resolved only inside get, which delegates to
 * newInstance. The resulting type is the first argument the repository factory passes to the
 * repository.
 */
package com.evsara.shared.repository.yards.resource;

import com.evsara.shared.networkservice.api.yards.dto.YardEventsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.yards.YardsEventDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.yards.api.YardsApi;

/**
 * Has three dependencies, the fewest of the resource factories, and like the others it keeps no
 * mutable state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardEventsResourceFactory implements Factory<YardsEventsResource> {
  private final Provider<YardsEventDao> yardEventsStorageProvider;

  private final Provider<CacheDataSource<YardEventsDto>> yardEventsCacheProvider;

  private final Provider<YardsApi> apiAdapterProvider;

  public YardEventsResourceFactory(Provider<YardsEventDao> yardEventsStorageProvider,
      Provider<CacheDataSource<YardEventsDto>> yardEventsCacheProvider,
      Provider<YardsApi> apiAdapterProvider) {
    this.yardEventsStorageProvider = yardEventsStorageProvider;
    this.yardEventsCacheProvider = yardEventsCacheProvider;
    this.apiAdapterProvider = apiAdapterProvider;
  }

  /**
   * Resolves the DAO, then the cache, then the API, and returns a new resource each time.
   */
  @Override
  public YardsEventsResource get() {
    return newInstance(yardEventsStorageProvider.get(), yardEventsCacheProvider.get(), apiAdapterProvider.get());
  }

  public static YardEventsResourceFactory create(Provider<YardsEventDao> yardEventsStorageProvider,
      Provider<CacheDataSource<YardEventsDto>> yardEventsCacheProvider,
      Provider<YardsApi> apiAdapterProvider) {
    return new YardEventsResourceFactory(yardEventsStorageProvider, yardEventsCacheProvider, apiAdapterProvider);
  }

  /**
   * Follows the resource constructor's positional order: storage, cache, API.
   */
  public static YardsEventsResource newInstance(YardsEventDao yardEventsStorage,
      CacheDataSource<YardEventsDto> yardEventsCache, YardsApi apiAdapter) {
    return new YardsEventsResource(yardEventsStorage, yardEventsCache, apiAdapter);
  }
}
