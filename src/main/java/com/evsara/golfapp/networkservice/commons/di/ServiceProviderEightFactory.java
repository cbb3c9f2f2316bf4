package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.briridex.BrasaVioService;

/**
 * Declares Singleton scope; the component holds one BrasaVioService, while this factory builds a
 * new one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderEightFactory implements Factory<BrasaVioService> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderEightFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public BrasaVioService get() {
    return provideServiceEight(networkModule, clientProvider.get());
  }

  public static ServiceProviderEightFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderEightFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideShopApi method fails here instead of reaching callers.
   */
  public static BrasaVioService provideServiceEight(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopApi(client));
  }
}
