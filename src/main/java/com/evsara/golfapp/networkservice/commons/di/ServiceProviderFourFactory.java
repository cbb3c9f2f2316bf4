/*
 * Supplies the FacilityApi for injection. get obtains a NetworkServiceFactory from clientProvider
 * and passes it with the stored module to provideServiceFour. That method calls provideFacilityApi
 * on the module and rejects null. ScopeMetadata records Singleton scope for the binding, while
 * this factory keeps no instance of its own.
 */
package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.network.api.FacilityApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderFourFactory implements Factory<FacilityApi> {
  /**
   * Stored because provideFacilityApi is called on this module instance.
   */
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderFourFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public FacilityApi get() {
    // The client is fetched fresh on each get. Reuse of the client or the returned API depends on
    // how the component binds them.
    return provideServiceFour(networkModule, clientProvider.get());
  }

  public static ServiceProviderFourFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderFourFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideFacilityApi method fails here instead of reaching callers.
   */
  public static FacilityApi provideServiceFour(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacilityApi(client));
  }
}
