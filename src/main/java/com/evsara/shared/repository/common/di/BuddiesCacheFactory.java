/*
 * Supplies the BuddiesDto cache by calling buddiesCache on a held CacheModule with a DateHelper
 * from a provider. It mirrors the other single-argument cache factories in this package and
 * differs from them only in the module method and the payload type.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BuddiesCacheFactory implements Factory<CacheDataSource<BuddiesDto>> {
  /**
   * The same CacheModule instance is used for every get().
   */
  private final CacheModule networkApi;

  private final Provider<DateHelper> utilsProvider;

  public BuddiesCacheFactory(CacheModule networkApi, Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static BuddiesCacheFactory create(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    return new BuddiesCacheFactory(networkApi, utilsProvider);
  }

  public static CacheDataSource<BuddiesDto> newInstance(CacheModule instance, DateHelper dateUtils) {
    // A null from buddiesCache becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.buddiesCache(dateUtils));
  }

  @Override
  public CacheDataSource<BuddiesDto> get() {
    // Each call resolves the date helper and asks the module for a cache again; any reuse under
    // the Singleton marker has to come from whatever wraps this factory.
    return newInstance(networkApi, utilsProvider.get());
  }
}
