package com.evsara.golfapp.networkservice.commons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import review.ReviewApi;

/**
 * Declares Singleton scope; the component holds one ReviewApi, while this factory builds a
 * new one on every get.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderSixteenFactory implements Factory<ReviewApi> {
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderSixteenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public ReviewApi get() {
    return provideServiceSixteen(networkModule, clientProvider.get());
  }

  public static ServiceProviderSixteenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderSixteenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideReviewApi method fails here instead of reaching callers.
   */
  public static ReviewApi provideServiceSixteen(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewApi(client));
  }
}
