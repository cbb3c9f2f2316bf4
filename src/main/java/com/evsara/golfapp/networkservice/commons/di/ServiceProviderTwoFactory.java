package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import servicetwo.ServiceTwoApi;

/**
 * Declares Singleton scope; the component holds the single ServiceTwoApi, while this factory
 * builds one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderTwoFactory implements Factory<ServiceTwoApi> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderTwoFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public ServiceTwoApi get() {
    return provideServiceTwo(networkModule, clientProvider.get());
  }

  public static ServiceProviderTwoFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderTwoFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's serviceTwo method fails here instead of reaching callers.
   */
  public static ServiceTwoApi provideServiceTwo(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.serviceTwo(client));
  }
}
