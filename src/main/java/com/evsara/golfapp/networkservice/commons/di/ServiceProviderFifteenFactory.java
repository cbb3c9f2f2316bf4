package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import servicefifteen.ServiceFifteenApi;

/**
 * Declares Singleton scope; the component holds one ServiceFifteenApi, while this factory builds a
 * new one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderFifteenFactory implements Factory<ServiceFifteenApi> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderFifteenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public ServiceFifteenApi get() {
    return provideServiceFifteen(networkModule, clientProvider.get());
  }

  public static ServiceProviderFifteenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderFifteenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's serviceFifteen method fails here instead of reaching callers.
   */
  public static ServiceFifteenApi provideServiceFifteen(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.serviceFifteen(client));
  }
}
