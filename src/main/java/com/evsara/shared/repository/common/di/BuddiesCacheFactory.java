package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import inject.InstanceProvider;

/**
 * Singleton-scoped binding for the buddies cache. This is the CacheDataSource<BuddiesDto> type
 * that BuddiesResourceFactory consumes.
 */
@dagger.internal.e_2
@dagger.internal.t_2
@ScopeMetadata("javax.inject.Singleton")
public final class BuddiesCacheFactory implements Factory<CacheDataSource<BuddiesDto>> {
  private final CacheModule networkApi;

  private final InstanceProvider<DateHelper> utilsProvider;

  public BuddiesCacheFactory(CacheModule networkApi, InstanceProvider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static BuddiesCacheFactory create(CacheModule networkApi,
      InstanceProvider<DateHelper> utilsProvider) {
    return new BuddiesCacheFactory(networkApi, utilsProvider);
  }

  /**
   * Delegates to CacheModule.buddiesCache with the resolved date helper.
   */
  public static CacheDataSource<BuddiesDto> newInstance(CacheModule instance, DateHelper dateUtils) {
    return Preconditions.f(instance.buddiesCache(dateUtils));
  }

  @Override
  public CacheDataSource<BuddiesDto> get() {
    return newInstance(networkApi, utilsProvider.get());
  }
}
