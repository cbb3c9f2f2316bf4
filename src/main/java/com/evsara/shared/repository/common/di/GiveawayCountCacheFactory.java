/*
 * Provides the GiveawayCountDto cache by calling giveawayCountCache on a stored CacheModule with a
 * DateHelper from a provider. The result passes a not-null check before it is returned. The
 * Singleton scope annotation is only a marker, because each get() calls the module again.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayCountDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GiveawayCountCacheFactory
    implements Factory<CacheDataSource<GiveawayCountDto>> {
  /**
   * Captured once and used unchanged by every get().
   */
  private final CacheModule networkApi;

  private final Provider<DateHelper> utilsProvider;

  public GiveawayCountCacheFactory(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static GiveawayCountCacheFactory create(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    return new GiveawayCountCacheFactory(networkApi, utilsProvider);
  }

  public static CacheDataSource<GiveawayCountDto> newInstance(CacheModule instance,
      DateHelper dateUtils) {
    // checkNotNullFromProvides throws a NullPointerException if giveawayCountCache returns null.
    return Preconditions.checkNotNullFromProvides(instance.giveawayCountCache(dateUtils));
  }

  @Override
  public CacheDataSource<GiveawayCountDto> get() {
    // One provider lookup and one module call per invocation.
    return newInstance(networkApi, utilsProvider.get());
  }
}
