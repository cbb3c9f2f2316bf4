/*
 * Supplies the YardsStoreDto cache by delegating to CacheModule.yardsStoreCache with a DateHelper
 * resolved from a provider on each get(). The module itself is held directly. Under the Singleton
 * scope annotation, get() still builds through the module on every call unless something outside
 * this class keeps the first result.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class YardsStoreCacheFactory implements Factory<CacheDataSource<YardsStoreDto>> {
  /**
   * Holds the CacheModule whose yardsStoreCache method does the construction.
   */
  private final CacheModule networkApi;

  /**
   * Fetched once per get() and passed to yardsStoreCache as its only argument.
   */
  private final Provider<DateHelper> utilsProvider;

  public YardsStoreCacheFactory(CacheModule networkApi, Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static YardsStoreCacheFactory create(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    return new YardsStoreCacheFactory(networkApi, utilsProvider);
  }

  /**
   * The module's yardsStoreCache result is passed through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static CacheDataSource<YardsStoreDto> newInstance(CacheModule instance,
      DateHelper dateUtils) {
    return Preconditions.checkNotNullFromProvides(instance.yardsStoreCache(dateUtils));
  }

  @Override
  public CacheDataSource<YardsStoreDto> get() {
    // A null from the module becomes a NullPointerException inside newInstance rather than a null
    // injection.
    return newInstance(networkApi, utilsProvider.get());
  }
}
