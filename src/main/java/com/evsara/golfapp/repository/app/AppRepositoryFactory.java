package com.evsara.golfapp.repository.app;

import api.ApiService;

import com.evsara.golfapp.storage.config.ConfigRepository;
import com.evsara.golfapp.storage.session.SessionDataStore;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;

import data.DataService;

import kk.c_2;

/**
 * Builds an AppConfigRepositoryImplementation from six injected sources. This class keeps no
 * instance of its own, so each get() call yields a new repository.
 */
@e_2
@t_2
@ScopeMetadata
public final class AppRepositoryFactory implements Factory<AppConfigRepositoryImplementation> {
  /**
   * Each field is held as given and read only inside get(). Nothing is resolved while the factory
   * is being constructed.
   */
  private final c_2<ConfigRepository> configProvider;

  private final c_2<SessionDataStore> sessionProvider;

  private final c_2<ApiService> networkServiceProvider;

  private final c_2<DataService> storageProvider;

  private final c_2<AnalyticsTracker> analyticsProvider;

  private final c_2<DispatcherProvider> dispatchersProvider;

  /**
   * Stores the sources without calling them, so building the factory has no side effects on
   * config, session, network, storage, analytics or dispatchers.
   */
  public AppRepositoryFactory(
      c_2<ConfigRepository> configProvider,
      c_2<SessionDataStore> sessionProvider,
      c_2<ApiService> networkServiceProvider,
      c_2<DataService> storageProvider,
      c_2<AnalyticsTracker> analyticsProvider,
      c_2<DispatcherProvider> dispatchersProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Static entry point that mirrors the constructor. Argument order must stay aligned with it,
   * because several sources share the c_2 wrapper type and a swap may go unnoticed.
   */
  public static AppRepositoryFactory create(
      c_2<ConfigRepository> configProvider,
      c_2<SessionDataStore> sessionProvider,
      c_2<ApiService> networkServiceProvider,
      c_2<DataService> storageProvider,
      c_2<AnalyticsTracker> analyticsProvider,
      c_2<DispatcherProvider> dispatchersProvider) {
    return new AppRepositoryFactory(
        configProvider, sessionProvider, networkServiceProvider, storageProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * Lets callers construct the repository directly from ready values, bypassing the providers. The
   * parameter order is the repository constructor's order.
   */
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
    // Every source is fetched afresh on each call, in constructor order. Whether those values are
    // shared depends on the sources, not on this factory.
    return newInstance(
        configProvider.get(), sessionProvider.get(), networkServiceProvider.get(), storageProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }
}
