package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import inject.InstanceProvider;

/**
 * Singleton-scoped binding for the buddy invite URL cache.
 */
@dagger.internal.e_2
@dagger.internal.t_2
@ScopeMetadata("javax.inject.Singleton")
public final class BuddyInviteUrlCacheFactory
    implements Factory<CacheDataSource<BuddyInviteUrlDto>> {
  private final CacheModule networkApi;

  private final InstanceProvider<DateHelper> utilsProvider;

  public BuddyInviteUrlCacheFactory(CacheModule networkApi,
      InstanceProvider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static BuddyInviteUrlCacheFactory create(CacheModule networkApi,
      InstanceProvider<DateHelper> utilsProvider) {
    return new BuddyInviteUrlCacheFactory(networkApi, utilsProvider);
  }

  /**
   * Calls CacheModule.buddyInviteUrlCache and passes the result through Preconditions.f.
   */
  public static CacheDataSource<BuddyInviteUrlDto> newInstance(CacheModule instance,
      DateHelper dateUtils) {
    return Preconditions.f(instance.buddyInviteUrlCache(dateUtils));
  }

  @Override
  public CacheDataSource<BuddyInviteUrlDto> get() {
    return newInstance(networkApi, utilsProvider.get());
  }
}
