/*
 * Provides the VersionInfoDto cache, a plain CacheDataSource without a host entity context,
 * through CacheModule.versionInfoCache and a DateHelper. The module is captured at construction
 * and the DateHelper provider is read on each get before delegating to the static
 * provideVersionInfo.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.common.api.version.dto.VersionInfoDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * The Singleton scope metadata describes the binding; reuse of one cache is left to whatever holds
 * this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VersionInfoFactory implements Factory<CacheDataSource<VersionInfoDto>> {
  private final CacheModule module;

  /**
   * A Provider, so the DateHelper lookup is deferred to get.
   */
  private final Provider<DateHelper> utilsProvider;

  public VersionInfoFactory(CacheModule module, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CacheDataSource<VersionInfoDto> get() {
    // No caching here; each call asks the module again.
    return provideVersionInfo(module, utilsProvider.get());
  }

  public static VersionInfoFactory create(CacheModule module, Provider<DateHelper> utilsProvider) {
    return new VersionInfoFactory(module, utilsProvider);
  }

  /**
   * A null from versionInfoCache leads to a NullPointerException.
   */
  public static CacheDataSource<VersionInfoDto> provideVersionInfo(CacheModule instance,
      DateHelper utils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.versionInfoCache(utils));
  }
}
