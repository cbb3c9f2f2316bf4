package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import yards.api.YardsApi;

/**
 * Declares Singleton scope; the component holds one YardsApi, while this factory builds a new one
 * on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderEighteenFactory implements Factory<YardsApi> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderEighteenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public YardsApi get() {
    return provideServiceEighteen(networkModule, clientProvider.get());
  }

  public static ServiceProviderEighteenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderEighteenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's yardsApi method fails here instead of reaching callers.
   */
  public static YardsApi provideServiceEighteen(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.yardsApi(client));
  }
}
