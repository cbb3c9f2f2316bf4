package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import content.ContentApi;

/**
 * Declares Singleton scope; the component holds one ContentApi, while this factory builds
 * a new one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderThirteenFactory implements Factory<ContentApi> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderThirteenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public ContentApi get() {
    return provideServiceThirteen(networkModule, clientProvider.get());
  }

  public static ServiceProviderThirteenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderThirteenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideContentApi method fails here instead of reaching callers.
   */
  public static ContentApi provideServiceThirteen(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentApi(client));
  }
}
