package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import social.SocialApi;

/**
 * Declares Singleton scope; the component holds one SocialApi, while this factory builds a
 * new one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderFifteenFactory implements Factory<SocialApi> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderFifteenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public SocialApi get() {
    return provideServiceFifteen(networkModule, clientProvider.get());
  }

  public static ServiceProviderFifteenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderFifteenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideSocialApi method fails here instead of reaching callers.
   */
  public static SocialApi provideServiceFifteen(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialApi(client));
  }
}
