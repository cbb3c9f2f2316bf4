package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import serviceeight.ServiceEightApi;

/**
 * Declares Singleton scope; the component holds one ServiceEightApi, while this factory builds a
 * new one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderEightFactory implements Factory<ServiceEightApi> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderEightFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public ServiceEightApi get() {
    return provideServiceEight(networkModule, clientProvider.get());
  }

  public static ServiceProviderEightFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderEightFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's serviceEight method fails here instead of reaching callers.
   */
  public static ServiceEightApi provideServiceEight(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.serviceEight(client));
  }
}
