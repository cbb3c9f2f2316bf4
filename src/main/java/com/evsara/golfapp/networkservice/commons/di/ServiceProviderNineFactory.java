/*
 * Supplies a BrasaVioMobileService for injection. get pulls a NetworkServiceFactory from
 * clientProvider and passes it, with the stored module, to provideServiceNine. That method calls
 * the module's provideMembershipApi, not a method named after the returned type, and null-checks
 * the result. The Singleton in ScopeMetadata applies to the binding; this class caches nothing.
 */
package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.briridex.BrasaVioMobileService;

/**
 * Declares Singleton scope; the component holds one BrasaVioMobileService, while this factory builds one
 * on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderNineFactory implements Factory<BrasaVioMobileService> {
  /**
   * Kept as an instance because provideMembershipApi is invoked on it.
   */
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderNineFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public BrasaVioMobileService get() {
    // clientProvider is asked on every call, so any sharing of instances depends on the
    // component's bindings.
    return provideServiceNine(networkModule, clientProvider.get());
  }

  public static ServiceProviderNineFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderNineFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideMembershipApi method fails here instead of reaching callers.
   */
  public static BrasaVioMobileService provideServiceNine(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipApi(client));
  }
}
