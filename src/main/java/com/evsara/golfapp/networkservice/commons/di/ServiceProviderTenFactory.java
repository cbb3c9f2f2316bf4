/*
 * Supplies the ChatApi for injection. get fetches a NetworkServiceFactory from clientProvider and
 * passes it with the stored module to provideServiceTen. That method calls the module's
 * provideChatApi and rejects a null result. The Singleton in ScopeMetadata applies to the binding;
 * this class holds no cached instance.
 */
package com.evsara.golfapp.networkservice.commons.di;

import app.chat3.ChatApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceProviderTenFactory implements Factory<ChatApi> {
  /**
   * Kept as an instance because provideChatApi is invoked on it.
   */
  private final NetworkServiceModule networkModule;

  private final Provider<NetworkServiceFactory> clientProvider;

  public ServiceProviderTenFactory(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  @Override
  public ChatApi get() {
    // A client is fetched on every call. Reuse of the client or the ChatApi depends on the
    // component's bindings.
    return provideServiceTen(networkModule, clientProvider.get());
  }

  public static ServiceProviderTenFactory create(NetworkServiceModule networkModule,
      Provider<NetworkServiceFactory> clientProvider) {
    return new ServiceProviderTenFactory(networkModule, clientProvider);
  }

  /**
   * A null from the module's provideChatApi method fails here instead of reaching callers.
   */
  public static ChatApi provideServiceTen(NetworkServiceModule instance,
      NetworkServiceFactory client) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatApi(client));
  }
}
