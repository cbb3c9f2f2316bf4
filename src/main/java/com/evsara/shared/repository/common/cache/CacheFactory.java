package com.evsara.shared.repository.common.cache;

import com.evsara.shared.common.utils.DateHelper;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.t_2;
import inject.InstanceProvider;

/**
 * A generic factory: one class serves every payload type T. The type argument is fixed only by the
 * binding that uses it.
 */
@dagger.internal.e_2
@t_2
@ScopeMetadata
public final class CacheFactory<T> implements Factory<CacheDataSource<T>> {
  private final InstanceProvider<DateHelper> utilsProvider;

  /**
   * The cache policy and date helper are both fetched per get(), so every cache built here gets
   * the policy bound at that time.
   */
  private final InstanceProvider<CachePolicy> configProvider;

  public CacheFactory(InstanceProvider<DateHelper> utilsProvider,
      InstanceProvider<CachePolicy> configProvider) {
    this.utilsProvider = utilsProvider;
    this.configProvider = configProvider;
  }

  public static <T> CacheFactory<T> create(InstanceProvider<DateHelper> utilsProvider,
      InstanceProvider<CachePolicy> configProvider) {
    return new CacheFactory<T>(utilsProvider, configProvider);
  }

  /**
   * Returns a new, separate CacheDataSource on every call; two calls never share cached entries.
   */
  public static <T> CacheDataSource<T> newInstance(DateHelper dateUtils,
      CachePolicy cachePolicy) {
    return new CacheDataSource<T>(dateUtils, cachePolicy);
  }

  @Override
  public CacheDataSource<T> get() {
    return newInstance(utilsProvider.get(), configProvider.get());
  }
}
