package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import yards.api.YardsService;

/**
 * Declares Singleton scope; the component holds one YardsService, while this factory builds a new one
 * on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderEighteenFactory implements Factory<YardsService> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderEighteenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public YardsService get() {
    return provideServiceEighteen(networkModule, clientProvider.get());
  }

  public static ServiceProviderEighteenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderEighteenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideYardsApi method fails here instead of reaching callers.
   */
  public static YardsService provideServiceEighteen(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideYardsApi(client));
  }
}
