/*
 * Produces BuddyRequestsResource objects from three injected providers: a BuddyRequestsDto cache,
 * a BuddyApi and a BuddyRequestDao. get() resolves all three and forwards them to newInstance,
 * which calls the resource constructor directly. Callers that already hold the dependencies can
 * use the static newInstance and skip the providers. Nothing is cached here, so each get() creates
 * a fresh resource.
 */
package com.evsara.shared.repository.buddy.resources;

import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.buddy.BuddyRequestDao;

import app.buddy.api.BuddyApi;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuddyRequestsResourceFactory implements Factory<BuddyRequestsResource> {
  /**
   * Yields the CacheDataSource typed to BuddyRequestsDto; a cache for another DTO type would not
   * compile here.
   */
  private final Provider<CacheDataSource<BuddyRequestsDto>> cacheProvider;

  private final Provider<BuddyApi> sessionProvider;

  private final Provider<BuddyRequestDao> storageProvider;

  /**
   * Providers are stored as given and are not resolved at construction time.
   */
  public BuddyRequestsResourceFactory(
      Provider<CacheDataSource<BuddyRequestsDto>> cacheProvider,
      Provider<BuddyApi> sessionProvider,
      Provider<BuddyRequestDao> storageProvider) {
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
  }

  public static BuddyRequestsResourceFactory create(
      Provider<CacheDataSource<BuddyRequestsDto>> cacheProvider,
      Provider<BuddyApi> sessionProvider,
      Provider<BuddyRequestDao> storageProvider) {
    return new BuddyRequestsResourceFactory(cacheProvider, sessionProvider, storageProvider);
  }

  /**
   * Parameter order is cache, API, DAO, which is the order the BuddyRequestsResource constructor
   * takes.
   */
  public static BuddyRequestsResource newInstance(
      CacheDataSource<BuddyRequestsDto> buddyRequestsDataSource, BuddyApi buddyService,
      BuddyRequestDao buddyRequestDao) {
    return new BuddyRequestsResource(buddyRequestsDataSource, buddyService, buddyRequestDao);
  }

  @Override
  public BuddyRequestsResource get() {
    // Each call resolves all three providers once, in argument order, and returns a new resource.
    return newInstance(cacheProvider.get(), sessionProvider.get(), storageProvider.get());
  }
}
