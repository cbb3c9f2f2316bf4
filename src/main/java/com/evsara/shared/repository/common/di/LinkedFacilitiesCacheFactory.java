package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.p_2;
import dagger.internal.t_2;
import app.models.member.LinkedFacility;
import inject.Provider;
import java.util.List;

/**
 * Factory for the linked facilities list cache; unlike the facility caches it needs no host entity
 * context, only the date helper.
 */
@ScopeMetadata("javax.inject.Singleton")
@t_2
@e_2
public final class LinkedFacilitiesCacheFactory implements Factory<CacheDataSource<List<LinkedFacility>>> {
  private final CacheModule module;

  private final Provider<DateHelper> utilsProvider;

  public LinkedFacilitiesCacheFactory(CacheModule module, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CacheDataSource<List<LinkedFacility>> get() {
    // Only the date helper is fetched, since this cache takes no host entity context.
    return provideLinkedFacilities(module, utilsProvider.get());
  }

  /**
   * Static creator storing the date helper provider unresolved until get() is called.
   */
  public static LinkedFacilitiesCacheFactory create(CacheModule module,
      Provider<DateHelper> utilsProvider) {
    return new LinkedFacilitiesCacheFactory(module, utilsProvider);
  }

  public static CacheDataSource<List<LinkedFacility>> provideLinkedFacilities(CacheModule instance,
      DateHelper utils) {
    // The module result passes through p_2.f before being returned.
    return p_2.f(instance.linkedFacilityListCache(utils));
  }
}
