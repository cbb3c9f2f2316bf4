/*
 * Builds the LinkedFacility list cache, a plain CacheDataSource rather than a facility-scoped one,
 * from CacheModule.linkedFacilitiesCache using only a DateHelper. Unlike the facility caches, no
 * host entity context is involved, and get resolves the single provider on every call.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import app.models.member.LinkedFacility;
import javax.inject.Provider;
import java.util.List;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkedFacilitiesCacheFactory implements Factory<CacheDataSource<List<LinkedFacility>>> {
  private final CacheModule module;

  /**
   * The only injected dependency; it is resolved lazily on each get.
   */
  private final Provider<DateHelper> utilsProvider;

  public LinkedFacilitiesCacheFactory(CacheModule module, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CacheDataSource<List<LinkedFacility>> get() {
    // No caching happens here, so each call reaches the module again.
    return provideLinkedFacilities(module, utilsProvider.get());
  }

  public static LinkedFacilitiesCacheFactory create(CacheModule module,
      Provider<DateHelper> utilsProvider) {
    return new LinkedFacilitiesCacheFactory(module, utilsProvider);
  }

  /**
   * A null from linkedFacilitiesCache ends in a NullPointerException, so callers never receive
   * null.
   */
  public static CacheDataSource<List<LinkedFacility>> provideLinkedFacilities(CacheModule instance,
      DateHelper utils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.linkedFacilitiesCache(utils));
  }
}
