/*
 * Supplies the YardShopItemDetailsDto cache, a plain CacheDataSource with no host entity context,
 * by giving a DateHelper to CacheModule.yardShopItemDetailsCache. The factory stores the module
 * and the provider, and each get resolves the provider and forwards to the static
 * provideYardShopItemDetails.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Singleton scope metadata labels the binding; this class does not hold one instance itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YardShopItemDetailsFactory implements Factory<CacheDataSource<YardShopItemDetailsDto>> {
  private final CacheModule module;

  /**
   * The only injected dependency, resolved on every get rather than once.
   */
  private final Provider<DateHelper> utilsProvider;

  public YardShopItemDetailsFactory(CacheModule module, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CacheDataSource<YardShopItemDetailsDto> get() {
    // Each call reaches the module again, since nothing is stored here.
    return provideYardShopItemDetails(module, utilsProvider.get());
  }

  public static YardShopItemDetailsFactory create(CacheModule module,
      Provider<DateHelper> utilsProvider) {
    return new YardShopItemDetailsFactory(module, utilsProvider);
  }

  /**
   * A null from yardShopItemDetailsCache is rejected with a NullPointerException instead of being
   * returned.
   */
  public static CacheDataSource<YardShopItemDetailsDto> provideYardShopItemDetails(
      CacheModule instance, DateHelper utils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.yardShopItemDetailsCache(utils));
  }
}
