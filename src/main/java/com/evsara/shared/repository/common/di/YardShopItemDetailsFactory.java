package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.p_2;
import dagger.internal.t_2;
import inject.Provider;

/**
 * Factory for the yard shop item details cache; it depends only on the date helper, not on a host
 * entity context.
 */
@ScopeMetadata("javax.inject.Singleton")
@t_2
@e_2
public final class YardShopItemDetailsFactory implements Factory<CacheDataSource<YardShopItemDetailsDto>> {
  private final CacheModule module;

  private final Provider<DateHelper> utilsProvider;

  public YardShopItemDetailsFactory(CacheModule module, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CacheDataSource<YardShopItemDetailsDto> get() {
    // Only the date helper is fetched, since this cache takes no host entity context.
    return provideYardShopItemDetails(module, utilsProvider.get());
  }

  /**
   * Static creator storing the date helper provider unresolved until get() is called.
   */
  public static YardShopItemDetailsFactory create(CacheModule module,
      Provider<DateHelper> utilsProvider) {
    return new YardShopItemDetailsFactory(module, utilsProvider);
  }

  public static CacheDataSource<YardShopItemDetailsDto> provideYardShopItemDetails(
      CacheModule instance, DateHelper utils) {
    // The module result passes through p_2.f before being returned.
    return p_2.f(instance.yardShopItemDetailsCache(utils));
  }
}
