/*
 * Builds BuddiesResource objects for injection. The three providers captured at construction are
 * queried on each get() call, and their results are passed to the BuddiesResource constructor
 * through newInstance. The factory keeps no instance between calls, so every get() yields a new
 * BuddiesResource and asks each provider again.
 */
package com.evsara.shared.repository.buddy.resources;

import com.evsara.shared.networkservice.api.buddy.dto.BuddiesDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.buddy.BuddyDao;

import app.buddy.api.BuddyApi;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuddiesResourceFactory implements Factory<BuddiesResource> {
  /**
   * Supplies the CacheDataSource of BuddiesDto that becomes the resource's first constructor
   * argument.
   */
  private final Provider<CacheDataSource<BuddiesDto>> cacheProvider;

  private final Provider<BuddyApi> sessionProvider;

  private final Provider<BuddyDao> storageProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public BuddiesResourceFactory(Provider<CacheDataSource<BuddiesDto>> cacheProvider,
      Provider<BuddyApi> sessionProvider, Provider<BuddyDao> storageProvider) {
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
  }

  public static BuddiesResourceFactory create(
      Provider<CacheDataSource<BuddiesDto>> cacheProvider,
      Provider<BuddyApi> sessionProvider, Provider<BuddyDao> storageProvider) {
    return new BuddiesResourceFactory(cacheProvider, sessionProvider, storageProvider);
  }

  /**
   * Argument order must match the BuddiesResource constructor (cache, then BuddyApi, then
   * BuddyDao), and the distinct types keep them from being swapped silently.
   */
  public static BuddiesResource newInstance(CacheDataSource<BuddiesDto> buddyDataSource,
      BuddyApi buddyService, BuddyDao buddyDao) {
    return new BuddiesResource(buddyDataSource, buddyService, buddyDao);
  }

  @Override
  public BuddiesResource get() {
    // Java evaluates arguments left to right, so the cache provider is resolved first, then the
    // API provider, then the DAO provider.
    return newInstance(cacheProvider.get(), sessionProvider.get(), storageProvider.get());
  }
}
