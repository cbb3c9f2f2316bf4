/*
 * Yields the YardsWeeklyStreakDto cache by passing a DateHelper from its provider to
 * CacheModule.yardsWeeklyStreakCache. The held module is reused across calls, and the result is
 * checked for null. The Singleton annotation records the scope while get() calls the module each
 * time.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.YardsWeeklyStreakDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class YardsWeeklyStreakCacheFactory
    implements Factory<CacheDataSource<YardsWeeklyStreakDto>> {
  /**
   * The CacheModule is stored directly and shared by all get() calls.
   */
  private final CacheModule networkApi;

  private final Provider<DateHelper> utilsProvider;

  public YardsWeeklyStreakCacheFactory(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static YardsWeeklyStreakCacheFactory create(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    return new YardsWeeklyStreakCacheFactory(networkApi, utilsProvider);
  }

  public static CacheDataSource<YardsWeeklyStreakDto> newInstance(CacheModule instance,
      DateHelper dateUtils) {
    // A null from yardsWeeklyStreakCache is rejected with a NullPointerException before it can be
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.yardsWeeklyStreakCache(dateUtils));
  }

  @Override
  public CacheDataSource<YardsWeeklyStreakDto> get() {
    // Each call performs one date helper lookup followed by one module call.
    return newInstance(networkApi, utilsProvider.get());
  }
}
