/*
 * Supplies the cache of MidaZo lists as a plain CacheDataSource, built by
 * CacheModule.velleVexCache from a DateHelper alone. get reads the DateHelper provider each time
 * and hands it to the static provideVelleVex.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import java.util.List;
import reservation.MidaZo;

/**
 * Singleton scope metadata marks the binding, but nothing here memoizes the cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VelleVexCacheFactory implements Factory<CacheDataSource<List<MidaZo>>> {
  private final CacheModule module;

  /**
   * Resolved lazily; no DateHelper is obtained until get runs.
   */
  private final Provider<DateHelper> utilsProvider;

  public VelleVexCacheFactory(CacheModule module, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CacheDataSource<List<MidaZo>> get() {
    // Each call produces a new module request.
    return provideVelleVex(module, utilsProvider.get());
  }

  public static VelleVexCacheFactory create(CacheModule module, Provider<DateHelper> utilsProvider) {
    return new VelleVexCacheFactory(module, utilsProvider);
  }

  /**
   * A null from velleVexCache is rejected with a NullPointerException instead of being passed on.
   */
  public static CacheDataSource<List<MidaZo>> provideVelleVex(CacheModule instance,
      DateHelper utils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.velleVexCache(utils));
  }
}
