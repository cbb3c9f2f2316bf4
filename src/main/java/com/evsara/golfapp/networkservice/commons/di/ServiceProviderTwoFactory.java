package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import loyalty.LoyaltyApi;

/**
 * Declares Singleton scope; the component holds the single LoyaltyApi, while this factory
 * builds one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderTwoFactory implements Factory<LoyaltyApi> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderTwoFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public LoyaltyApi get() {
    return provideServiceTwo(networkModule, clientProvider.get());
  }

  public static ServiceProviderTwoFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderTwoFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideLoyaltyApi method fails here instead of reaching callers.
   */
  public static LoyaltyApi provideServiceTwo(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyApi(client));
  }
}
