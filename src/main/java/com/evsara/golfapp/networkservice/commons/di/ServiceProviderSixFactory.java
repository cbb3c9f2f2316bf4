package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.feed.api2.FeedApi;

/**
 * Declares Singleton scope; the component holds one FeedApi, while this factory builds one
 * on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderSixFactory implements Factory<FeedApi> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderSixFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public FeedApi get() {
    return provideServiceSix(networkModule, clientProvider.get());
  }

  public static ServiceProviderSixFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderSixFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's providePromoApi method fails here instead of reaching callers.
   */
  public static FeedApi provideServiceSix(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoApi(client));
  }
}
