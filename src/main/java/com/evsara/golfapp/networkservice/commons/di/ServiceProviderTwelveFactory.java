package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.payment4.PaymentService;

/**
 * Declares Singleton scope; the component holds one PaymentService, while this factory builds a
 * new one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderTwelveFactory implements Factory<PaymentService> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderTwelveFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public PaymentService get() {
    return provideServiceTwelve(networkModule, clientProvider.get());
  }

  public static ServiceProviderTwelveFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderTwelveFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideProfileApi method fails here instead of reaching callers.
   */
  public static PaymentService provideServiceTwelve(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(client));
  }
}
