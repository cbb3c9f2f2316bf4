package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayCountDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import inject.InstanceProvider;

/**
 * Singleton-scoped binding for the giveaway count cache.
 */
@dagger.internal.e_2
@dagger.internal.t_2
@ScopeMetadata("javax.inject.Singleton")
public final class GiveawayCountCacheFactory
    implements Factory<CacheDataSource<GiveawayCountDto>> {
  private final CacheModule networkApi;

  private final InstanceProvider<DateHelper> utilsProvider;

  public GiveawayCountCacheFactory(CacheModule networkApi,
      InstanceProvider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static GiveawayCountCacheFactory create(CacheModule networkApi,
      InstanceProvider<DateHelper> utilsProvider) {
    return new GiveawayCountCacheFactory(networkApi, utilsProvider);
  }

  /**
   * Delegates to CacheModule.giveawayCountCache with the resolved date helper.
   */
  public static CacheDataSource<GiveawayCountDto> newInstance(CacheModule instance,
      DateHelper dateUtils) {
    return Preconditions.f(instance.giveawayCountCache(dateUtils));
  }

  @Override
  public CacheDataSource<GiveawayCountDto> get() {
    return newInstance(networkApi, utilsProvider.get());
  }
}
