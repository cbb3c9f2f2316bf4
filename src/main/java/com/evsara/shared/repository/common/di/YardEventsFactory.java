/*
 * Builds the YardEventsDto cache as a plain CacheDataSource from CacheModule.yardEventsCache,
 * which needs only a DateHelper. Each get resolves the DateHelper provider and passes it with the
 * stored module to the static provideYardEvents.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.YardEventsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Scope metadata only; this class returns a fresh module result on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YardEventsFactory implements Factory<CacheDataSource<YardEventsDto>> {
  private final CacheModule module;

  /**
   * Deferred behind a Provider so the DateHelper is fetched at get time.
   */
  private final Provider<DateHelper> utilsProvider;

  public YardEventsFactory(CacheModule module, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CacheDataSource<YardEventsDto> get() {
    // Calling get twice calls the module twice.
    return provideYardEvents(module, utilsProvider.get());
  }

  public static YardEventsFactory create(CacheModule module, Provider<DateHelper> utilsProvider) {
    return new YardEventsFactory(module, utilsProvider);
  }

  /**
   * Callable without a factory instance; a null module result becomes a NullPointerException.
   */
  public static CacheDataSource<YardEventsDto> provideYardEvents(CacheModule instance,
      DateHelper utils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.yardEventsCache(utils));
  }
}
