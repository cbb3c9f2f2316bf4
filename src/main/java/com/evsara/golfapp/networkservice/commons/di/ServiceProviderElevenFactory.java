/*
 * Supplies the NotificationService for injection. get fetches a NetworkServiceFactory from
 * clientProvider and passes it, along with the stored module, to provideServiceEleven. That method
 * asks the module for the service and rejects a null result. ScopeMetadata marks the binding
 * Singleton, but this class caches nothing itself.
 */
package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import notifications2.NotificationService;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderElevenFactory implements Factory<NotificationService> {
  /**
   * The module is kept as an instance because provideNotificationService is called on it rather
   * than statically.
   */
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderElevenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public NotificationService get() {
    // A client is requested on every get. Whether the same client or service comes back depends on
    // the bindings, not on this class.
    return provideServiceEleven(networkModule, clientProvider.get());
  }

  public static ServiceProviderElevenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderElevenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideNotificationService method fails here instead of reaching callers.
   */
  public static NotificationService provideServiceEleven(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(client));
  }
}
