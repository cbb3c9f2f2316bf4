/*
 * Yields the BuddyInviteUrlDto cache. It stores a CacheModule and a DateHelper provider, and each
 * get() passes a freshly resolved DateHelper to the module's buddyInviteUrlCache method. The
 * Singleton marker is metadata only, because get() does not remember earlier results.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BuddyInviteUrlCacheFactory
    implements Factory<CacheDataSource<BuddyInviteUrlDto>> {
  /**
   * The module reference is fixed at construction; the factory never replaces it.
   */
  private final CacheModule networkApi;

  /**
   * Resolved on every get(); a provider that returns different helpers would give each cache its
   * own one.
   */
  private final Provider<DateHelper> utilsProvider;

  public BuddyInviteUrlCacheFactory(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static BuddyInviteUrlCacheFactory create(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    return new BuddyInviteUrlCacheFactory(networkApi, utilsProvider);
  }

  /**
   * Calls CacheModule.buddyInviteUrlCache and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static CacheDataSource<BuddyInviteUrlDto> newInstance(CacheModule instance,
      DateHelper dateUtils) {
    return Preconditions.checkNotNullFromProvides(instance.buddyInviteUrlCache(dateUtils));
  }

  @Override
  public CacheDataSource<BuddyInviteUrlDto> get() {
    // Per call, one date helper lookup and one module call are made; the not-null check in
    // newInstance rejects a null cache.
    return newInstance(networkApi, utilsProvider.get());
  }
}
