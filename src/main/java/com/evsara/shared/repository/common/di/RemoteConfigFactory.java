package com.evsara.shared.repository.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

/**
 * Exposes the remote config object from RemoteConfigModule as a singleton-scoped binding.
 */
@dagger.internal.e_2
@dagger.internal.t_2
@ScopeMetadata("javax.inject.Singleton")
public final class RemoteConfigFactory implements Factory<com.google.firebase.remoteconfig.p_2> {
  /**
   * The only dependency is the module itself; no provider is involved.
   */
  private final RemoteConfigModule remoteConfigHolder;

  public RemoteConfigFactory(RemoteConfigModule remoteConfigHolder) {
    this.remoteConfigHolder = remoteConfigHolder;
  }

  public static RemoteConfigFactory create(RemoteConfigModule remoteConfigHolder) {
    return new RemoteConfigFactory(remoteConfigHolder);
  }

  /**
   * The module's provideRemoteConfig result goes through Preconditions.f.
   */
  public static com.google.firebase.remoteconfig.p_2 newInstance(RemoteConfigModule instance) {
    return Preconditions.f(instance.provideRemoteConfig());
  }

  @Override
  public com.google.firebase.remoteconfig.p_2 get() {
    return newInstance(remoteConfigHolder);
  }
}
