/*
 * Supplies the WeatherApi for injection. get takes a NetworkServiceFactory from clientProvider and
 * hands it, with the stored module, to provideServiceFive. That method calls the module's
 * provideWeatherApi and null-checks the result. The Singleton in ScopeMetadata describes the
 * binding; this class holds no cached instance.
 */
package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.network.api.WeatherApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderFiveFactory implements Factory<WeatherApi> {
  /**
   * Held as an instance because provideWeatherApi is an instance method of the module.
   */
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderFiveFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public WeatherApi get() {
    // Each call asks clientProvider again. Any sharing of the client or the API comes from the
    // component, not from here.
    return provideServiceFive(networkModule, clientProvider.get());
  }

  public static ServiceProviderFiveFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderFiveFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideWeatherApi method fails here instead of reaching callers.
   */
  public static WeatherApi provideServiceFive(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherApi(client));
  }
}
