package com.evsara.shared.repository.buddy.resources;

import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.buddy.BuddyRequestDao;

import app.buddy.api.BuddyApi;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.t_2;
import inject.InstanceProvider;

/**
 * Builds a BuddyRequestsResource from the request cache, the BuddyApi and a BuddyRequestDao.
 */
@dagger.internal.e_2
@t_2
@ScopeMetadata
public final class BuddyRequestsResourceFactory implements Factory<BuddyRequestsResource> {
  /**
   * The cache type is bound to BuddyRequestsDto, so the buddies cache cannot be passed here by
   * mistake.
   */
  private final InstanceProvider<CacheDataSource<BuddyRequestsDto>> cacheProvider;

  private final InstanceProvider<BuddyApi> sessionProvider;

  private final InstanceProvider<BuddyRequestDao> storageProvider;

  public BuddyRequestsResourceFactory(
      InstanceProvider<CacheDataSource<BuddyRequestsDto>> cacheProvider,
      InstanceProvider<BuddyApi> sessionProvider,
      InstanceProvider<BuddyRequestDao> storageProvider) {
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
  }

  public static BuddyRequestsResourceFactory create(
      InstanceProvider<CacheDataSource<BuddyRequestsDto>> cacheProvider,
      InstanceProvider<BuddyApi> sessionProvider,
      InstanceProvider<BuddyRequestDao> storageProvider) {
    return new BuddyRequestsResourceFactory(cacheProvider, sessionProvider, storageProvider);
  }

  /**
   * Builds directly from ready instances. Each call yields a separate resource with no sharing
   * between calls.
   */
  public static BuddyRequestsResource newInstance(
      CacheDataSource<BuddyRequestsDto> buddyRequestsDataSource, BuddyApi buddyService,
      BuddyRequestDao buddyRequestDao) {
    return new BuddyRequestsResource(buddyRequestsDataSource, buddyService, buddyRequestDao);
  }

  @Override
  public BuddyRequestsResource get() {
    // The providers are read lazily at this point, not when the factory is constructed, so their
    // bindings only need to exist by the first get().
    return newInstance(cacheProvider.get(), sessionProvider.get(), storageProvider.get());
  }
}
