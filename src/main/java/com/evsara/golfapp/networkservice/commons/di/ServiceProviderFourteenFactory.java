package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import content.ContentService;

/**
 * Declares Singleton scope; the component holds one ContentService, while this factory builds
 * a new one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderFourteenFactory implements Factory<ContentService> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderFourteenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public ContentService get() {
    return provideServiceFourteen(networkModule, clientProvider.get());
  }

  public static ServiceProviderFourteenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderFourteenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideContentService method fails here instead of reaching callers.
   */
  public static ContentService provideServiceFourteen(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentService(client));
  }
}
