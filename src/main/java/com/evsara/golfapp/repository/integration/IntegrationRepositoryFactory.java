/*
 * Supplies an IntegrationRepositoryImplementation from a chat API, the session store, the config
 * repository and dispatchers. get() reads one value from each provider per call and builds a new
 * instance through newInstance.
 */
package com.evsara.golfapp.repository.integration;

import app.chat3.ChatApi;

import com.evsara.golfapp.storage.config.ConfigRepository;
import com.evsara.golfapp.storage.session.SessionDataStore;
import com.evsara.shared.common.dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IntegrationRepositoryFactory implements Factory<IntegrationRepositoryImplementation> {
  private final Provider<ChatApi> networkProvider;

  /**
   * Session comes before config here, the reverse of AppRepositoryFactory. The two types differ,
   * so swapping their positions would fail to compile rather than mis-wire.
   */
  private final Provider<SessionDataStore> sessionProvider;

  private final Provider<ConfigRepository> configProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public IntegrationRepositoryFactory(
      Provider<ChatApi> networkProvider,
      Provider<SessionDataStore> sessionProvider,
      Provider<ConfigRepository> configProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    // Providers are stored as given, without null checks.
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static IntegrationRepositoryFactory create(
          Provider<ChatApi> networkProvider,
          Provider<SessionDataStore> sessionProvider,
          Provider<ConfigRepository> configProvider,
          Provider<DispatcherProvider> dispatchersProvider) {
    return new IntegrationRepositoryFactory(networkProvider, sessionProvider, configProvider, dispatchersProvider);
  }

  public static IntegrationRepositoryImplementation newInstance(ChatApi network,
      SessionDataStore sessionStore, ConfigRepository configStore, DispatcherProvider dispatchersProvider) {
    return new IntegrationRepositoryImplementation(network, sessionStore, configStore, dispatchersProvider);
  }

  @Override
  public IntegrationRepositoryImplementation get() {
    // Providers are asked left to right. An exception from one stops the call before the later
    // providers are reached and before any repository is built.
    return newInstance(
            networkProvider.get(), sessionProvider.get(), configProvider.get(), dispatchersProvider.get());
  }
}
