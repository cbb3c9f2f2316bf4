package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import servicesixteen.ServiceSixteenApi;

/**
 * Declares Singleton scope; the component holds one ServiceSixteenApi, while this factory builds a
 * new one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderSixteenFactory implements Factory<ServiceSixteenApi> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderSixteenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public ServiceSixteenApi get() {
    return provideServiceSixteen(networkModule, clientProvider.get());
  }

  public static ServiceProviderSixteenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderSixteenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's serviceSixteen method fails here instead of reaching callers.
   */
  public static ServiceSixteenApi provideServiceSixteen(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.serviceSixteen(client));
  }
}
