/*
 * Provides the BuddyRequestsDto cache by delegating to CacheModule.buddyRequestsCache with a
 * DateHelper from a provider. The result is checked for null before it is returned. The Singleton
 * scope annotation records the binding's scope, while get() itself builds through the module each
 * time.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BuddyRequestsCacheFactory
    implements Factory<CacheDataSource<BuddyRequestsDto>> {
  /**
   * Holds the CacheModule directly, so all calls share it.
   */
  private final CacheModule networkApi;

  private final Provider<DateHelper> utilsProvider;

  public BuddyRequestsCacheFactory(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static BuddyRequestsCacheFactory create(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    return new BuddyRequestsCacheFactory(networkApi, utilsProvider);
  }

  public static CacheDataSource<BuddyRequestsDto> newInstance(CacheModule instance,
      DateHelper dateUtils) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null and
    // otherwise returns the same object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.buddyRequestsCache(dateUtils));
  }

  @Override
  public CacheDataSource<BuddyRequestsDto> get() {
    // Resolves only the date helper per call; the module is not looked up again.
    return newInstance(networkApi, utilsProvider.get());
  }
}
