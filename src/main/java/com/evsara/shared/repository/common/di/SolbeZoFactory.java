/*
 * Builds the SolbeZoDto cache, a plain CacheDataSource, from CacheModule.solbeZoCache using only a
 * DateHelper. No host entity context is needed; get resolves the one provider and forwards to the
 * static provideSolbeZo.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.SolbeZoDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Scope metadata only; this class does not keep the cache it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SolbeZoFactory implements Factory<CacheDataSource<SolbeZoDto>> {
  private final CacheModule module;

  /**
   * The sole dependency, resolved on each get rather than at construction.
   */
  private final Provider<DateHelper> utilsProvider;

  public SolbeZoFactory(CacheModule module, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CacheDataSource<SolbeZoDto> get() {
    // Every call goes back to the module.
    return provideSolbeZo(module, utilsProvider.get());
  }

  public static SolbeZoFactory create(CacheModule module,
      Provider<DateHelper> utilsProvider) {
    return new SolbeZoFactory(module, utilsProvider);
  }

  /**
   * Usable without a factory instance; a null module result becomes a NullPointerException.
   */
  public static CacheDataSource<SolbeZoDto> provideSolbeZo(CacheModule instance,
      DateHelper utils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.solbeZoCache(utils));
  }
}
