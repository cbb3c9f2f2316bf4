/*
 * Supplies the VersionApi for injection. get pulls a NetworkServiceFactory from clientProvider and
 * hands it, with the stored module, to provideServiceSeventeen. That method calls
 * provideVersionApi on the module and null-checks the result. ScopeMetadata records Singleton
 * scope for the binding, while this factory caches nothing.
 */
package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import version2.VersionApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderSeventeenFactory implements Factory<VersionApi> {
  /**
   * Stored because provideVersionApi is an instance method on this module.
   */
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderSeventeenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public VersionApi get() {
    // clientProvider is asked again on each get, so any sharing of instances is left to the
    // component.
    return provideServiceSeventeen(networkModule, clientProvider.get());
  }

  public static ServiceProviderSeventeenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderSeventeenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideVersionApi method fails here instead of reaching callers.
   */
  public static VersionApi provideServiceSeventeen(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionApi(client));
  }
}
