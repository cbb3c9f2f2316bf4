package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import servicetwelve.ServiceTwelveApi;

/**
 * Declares Singleton scope; the component holds one ServiceTwelveApi, while this factory builds a
 * new one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderTwelveFactory implements Factory<ServiceTwelveApi> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderTwelveFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public ServiceTwelveApi get() {
    return provideServiceTwelve(networkModule, clientProvider.get());
  }

  public static ServiceProviderTwelveFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderTwelveFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's serviceTwelve method fails here instead of reaching callers.
   */
  public static ServiceTwelveApi provideServiceTwelve(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.serviceTwelve(client));
  }
}
