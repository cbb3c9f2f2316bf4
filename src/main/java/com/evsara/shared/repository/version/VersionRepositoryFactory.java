/*
 * Supplies VersionRepositoryImplementation objects. create captures six providers, and each get()
 * resolves them and hands the instances to newInstance, which calls the repository constructor in
 * the same positional order. The factory holds no state besides those providers. Whether the API,
 * cache, session store, analytics tracker and dispatchers are fresh on each call is decided by how
 * each provider is scoped.
 */
package com.evsara.shared.repository.version;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.networkservice.common.api.version.dto.VersionInfoDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.session.SessionStore;
import version.VersionInfoService;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VersionRepositoryFactory implements Factory<VersionRepositoryImplementation> {
  private final javax.inject.Provider<VersionInfoService> versionApi;

  /**
   * VersionUpdateManager provider, distinct in type from versionApi; the two go in as the first
   * and second constructor arguments.
   */
  private final javax.inject.Provider<VersionUpdateManager> versionApiProvider;

  /**
   * The cache is typed to VersionInfoDto, so only a data source for that payload type can be bound
   * here.
   */
  private final javax.inject.Provider<CacheDataSource<VersionInfoDto>> versionCache;

  private final javax.inject.Provider<SessionStore> sessionStore;

  private final javax.inject.Provider<AnalyticsTracker> analyticsTracker;

  private final javax.inject.Provider<DispatcherProvider> dispatchers;

  /**
   * Stores providers only and resolves nothing, so a missing or failing dependency shows up at the
   * first get().
   */
  public VersionRepositoryFactory(javax.inject.Provider<VersionInfoService> versionApi,
      javax.inject.Provider<VersionUpdateManager> versionApiProvider,
      javax.inject.Provider<CacheDataSource<VersionInfoDto>> versionCache,
      javax.inject.Provider<SessionStore> sessionStore, javax.inject.Provider<AnalyticsTracker> analyticsTracker,
      javax.inject.Provider<DispatcherProvider> dispatchers) {
    this.versionApi = versionApi;
    this.versionApiProvider = versionApiProvider;
    this.versionCache = versionCache;
    this.sessionStore = sessionStore;
    this.analyticsTracker = analyticsTracker;
    this.dispatchers = dispatchers;
  }

  public static VersionRepositoryFactory create(javax.inject.Provider<VersionInfoService> versionApi,
      javax.inject.Provider<VersionUpdateManager> versionApiProvider,
      javax.inject.Provider<CacheDataSource<VersionInfoDto>> versionCache,
      javax.inject.Provider<SessionStore> sessionStore, javax.inject.Provider<AnalyticsTracker> analyticsTracker,
      javax.inject.Provider<DispatcherProvider> dispatchers) {
    return new VersionRepositoryFactory(versionApi, versionApiProvider, versionCache, sessionStore, analyticsTracker, dispatchers);
  }

  /**
   * Builds the repository from already resolved values; get() and any caller holding all six
   * instances share this single construction path.
   */
  public static VersionRepositoryImplementation newInstance(VersionInfoService versionApi,
      VersionUpdateManager versionApiProvider, CacheDataSource<VersionInfoDto> versionCache,
      SessionStore sessionStore, AnalyticsTracker analyticsTracker, DispatcherProvider dispatchers) {
    return new VersionRepositoryImplementation(versionApi, versionApiProvider, versionCache, sessionStore, analyticsTracker, dispatchers);
  }

  @Override
  public VersionRepositoryImplementation get() {
    // Providers run left to right, and an exception from one leaves the rest uncalled. Four get()
    // calls make 24 provider calls and return four separate repositories.
    return newInstance(versionApi.get(), versionApiProvider.get(), versionCache.get(), sessionStore.get(), analyticsTracker.get(), dispatchers.get());
  }
}
