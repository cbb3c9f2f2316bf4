/*
 * Provides the YardsStoreHistoryDto cache by calling yardsStoreHistoryCache on a stored
 * CacheModule with a per-call DateHelper. The result goes through a not-null check. The Singleton
 * scope marker records intent only, because get() does not cache.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class YardsStoreHistoryCacheFactory
    implements Factory<CacheDataSource<YardsStoreHistoryDto>> {
  /**
   * Shared module reference; it is never swapped after construction.
   */
  private final CacheModule networkApi;

  private final Provider<DateHelper> utilsProvider;

  public YardsStoreHistoryCacheFactory(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static YardsStoreHistoryCacheFactory create(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    return new YardsStoreHistoryCacheFactory(networkApi, utilsProvider);
  }

  public static CacheDataSource<YardsStoreHistoryDto> newInstance(CacheModule instance,
      DateHelper dateUtils) {
    // Throws a NullPointerException if the module returns null, so callers only ever receive a
    // non-null cache.
    return Preconditions.checkNotNullFromProvides(instance.yardsStoreHistoryCache(dateUtils));
  }

  @Override
  public CacheDataSource<YardsStoreHistoryDto> get() {
    // Resolves the date helper and delegates on every call; the module stays the same object
    // throughout.
    return newInstance(networkApi, utilsProvider.get());
  }
}
