/*
 * Supplies the app config repository. The constructor and create keep six providers, and each
 * get() call asks every provider for one value and passes the six values through newInstance into
 * a new AppConfigRepositoryImplementation. newInstance can also be called directly with ready
 * values, without any providers. Fields are set only in the constructor, so nothing held by the
 * factory changes between calls.
 */
package com.evsara.golfapp.repository.app;

import permissions.ApiService;

import com.evsara.golfapp.storage.config.ConfigRepository;
import com.evsara.golfapp.storage.session.SessionDataStore;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import data.DataService;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppRepositoryFactory implements Factory<AppConfigRepositoryImplementation> {
  private final Provider<ConfigRepository> configProvider;

  private final Provider<SessionDataStore> sessionProvider;

  /**
   * Field names do not follow their types. networkServiceProvider yields an ApiService and
   * storageProvider a DataService, so match by type when rewiring.
   */
  private final Provider<ApiService> networkServiceProvider;

  private final Provider<DataService> storageProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public AppRepositoryFactory(
      Provider<ConfigRepository> configProvider,
      Provider<SessionDataStore> sessionProvider,
      Provider<ApiService> networkServiceProvider,
      Provider<DataService> storageProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    // Providers are stored as given, with no null check. A null provider shows up only as a
    // NullPointerException once get() reaches it.
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Static entry point that mirrors the constructor. Argument order must stay aligned with it,
   * because several sources share the Provider wrapper type and a swap may go unnoticed.
   */
  public static AppRepositoryFactory create(
      Provider<ConfigRepository> configProvider,
      Provider<SessionDataStore> sessionProvider,
      Provider<ApiService> networkServiceProvider,
      Provider<DataService> storageProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new AppRepositoryFactory(
        configProvider, sessionProvider, networkServiceProvider, storageProvider, analyticsProvider, dispatchersProvider);
  }

  public static AppConfigRepositoryImplementation newInstance(
      ConfigRepository configStore,
      SessionDataStore sessionStore,
      ApiService apiService,
      DataService dataService,
      AnalyticsTracker analyticsTracker,
        DispatcherProvider dispatcherProvider) {
    return new AppConfigRepositoryImplementation(
        configStore, sessionStore, apiService, dataService, analyticsTracker, dispatcherProvider);
  }

  @Override
  public AppConfigRepositoryImplementation get() {
    // Java evaluates arguments left to right, so the providers are asked in the order config,
    // session, API, data, analytics, dispatchers. If one throws, the later ones are not asked and
    // no repository is built. Every call returns a new object, because newInstance always uses
    // new.
    return newInstance(
        configProvider.get(), sessionProvider.get(), networkServiceProvider.get(), storageProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }
}
