/*
 * Supplies the GiveawayApi for injection. get obtains a NetworkServiceFactory from clientProvider
 * and passes it with the stored module to provideServiceSeven. That method calls the module's
 * provideGiveawayApi and rejects null. The Singleton in ScopeMetadata describes the binding; this
 * class keeps no instance itself.
 */
package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import giveaway2.GiveawayApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderSevenFactory implements Factory<GiveawayApi> {
  /**
   * Held as an instance because provideGiveawayApi is called on it.
   */
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderSevenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public GiveawayApi get() {
    // A client is requested on every call. Any reuse of the client or the API comes from the
    // component's bindings.
    return provideServiceSeven(networkModule, clientProvider.get());
  }

  public static ServiceProviderSevenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderSevenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideGiveawayApi method fails here instead of reaching callers.
   */
  public static GiveawayApi provideServiceSeven(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiveawayApi(client));
  }
}
