/*
 * Provides CacheDataSource instances for any payload type T by constructing them from a DateHelper
 * and a CachePolicy supplied by providers. Each get() resolves both providers and builds a new
 * cache.
 */
package com.evsara.shared.repository.common.cache;

import com.evsara.shared.common.utils.DateHelper;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CacheFactory<T> implements Factory<CacheDataSource<T>> {
  private final Provider<DateHelper> utilsProvider;

  private final Provider<CachePolicy> configProvider;

  public CacheFactory(Provider<DateHelper> utilsProvider,
      Provider<CachePolicy> configProvider) {
    this.utilsProvider = utilsProvider;
    this.configProvider = configProvider;
  }

  /**
   * The caller picks T at this call site, and the returned factory then produces caches of that
   * type.
   */
  public static <T> CacheFactory<T> create(Provider<DateHelper> utilsProvider,
      Provider<CachePolicy> configProvider) {
    return new CacheFactory<T>(utilsProvider, configProvider);
  }

  public static <T> CacheDataSource<T> newInstance(DateHelper dateUtils,
      CachePolicy cachePolicy) {
    return new CacheDataSource<T>(dateUtils, cachePolicy);
  }

  @Override
  public CacheDataSource<T> get() {
    // The date helper is resolved before the cache policy, matching the constructor order in
    // newInstance.
    return newInstance(utilsProvider.get(), configProvider.get());
  }
}
