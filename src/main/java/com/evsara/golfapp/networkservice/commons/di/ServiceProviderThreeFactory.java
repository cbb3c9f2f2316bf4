/*
 * Supplies the OnboardingApi for injection. get takes a NetworkServiceFactory from clientProvider
 * and hands it, with the stored module, to provideServiceThree. That method calls
 * provideOnboardingApi on the module and fails on null. ScopeMetadata marks the binding Singleton,
 * but this factory itself keeps no instance.
 */
package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.customer.repository.OnboardingApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderThreeFactory implements Factory<OnboardingApi> {
  /**
   * Stored because provideOnboardingApi is an instance method of this module.
   */
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderThreeFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public OnboardingApi get() {
    // Each get asks clientProvider again, so whether callers share one OnboardingApi is decided by
    // the component.
    return provideServiceThree(networkModule, clientProvider.get());
  }

  public static ServiceProviderThreeFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderThreeFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideOnboardingApi method fails here instead of being injected.
   */
  public static OnboardingApi provideServiceThree(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingApi(client));
  }
}
