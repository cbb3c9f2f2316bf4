/*
 * Creates NetworkUseCase objects that wrap a ConnectivityMonitor, taken from the stored provider
 * on every get(). create() returns a new factory on each call rather than a shared one, since each
 * factory holds its own provider.
 */
package com.evsara.shared.presentation.usecase.network;

import com.evsara.shared.systemservice.connectivity.ConnectivityMonitor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here: this class itself builds a new use case on each get()
 * and caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkUseCaseFactory implements Factory<NetworkUseCase> {
  private final Provider<ConnectivityMonitor> connectivityProvider;

  public NetworkUseCaseFactory(Provider<ConnectivityMonitor> connectivityProvider) {
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public NetworkUseCase get() {
    return newInstance(connectivityProvider.get());
  }

  public static NetworkUseCaseFactory create(Provider<ConnectivityMonitor> connectivityProvider) {
    return new NetworkUseCaseFactory(connectivityProvider);
  }

  public static NetworkUseCase newInstance(ConnectivityMonitor connectivity) {
    return new NetworkUseCase(connectivity);
  }
}
