/*
 * Supplies the AccountApi for injection. get fetches a NetworkServiceFactory from clientProvider
 * and passes it with the stored module to provideServiceOne. That method calls provideAccountApi
 * on the module and fails on a null result. ScopeMetadata marks the binding Singleton, though this
 * factory holds no cached instance.
 */
package com.evsara.golfapp.networkservice.commons.di;

import app.account.AccountApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderOneFactory implements Factory<AccountApi> {
  /**
   * Stored because provideAccountApi is an instance method of this module.
   */
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderOneFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountApi get() {
    // Each get requests a client again. Whether callers share one AccountApi is decided by the
    // component, not by this class.
    return provideServiceOne(networkModule, clientProvider.get());
  }

  public static ServiceProviderOneFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderOneFactory(networkModule, clientProvider);
  }

  /**
   * The module's provideAccountApi result must not be null; a null return fails here instead of being
   * injected.
   */
  public static AccountApi provideServiceOne(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi(client));
  }
}
