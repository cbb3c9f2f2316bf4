/*
 * Provides the FirebaseRemoteConfig instance by calling provideRemoteConfig on a held
 * RemoteConfigModule. Unlike the cache factories, it takes no providers, so get() depends on the
 * module alone.
 */
package com.evsara.shared.repository.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RemoteConfigFactory implements Factory<com.google.firebase.remoteconfig.FirebaseRemoteConfig> {
  /**
   * The only dependency; it is stored directly and reused by every get().
   */
  private final RemoteConfigModule remoteConfigHolder;

  public RemoteConfigFactory(RemoteConfigModule remoteConfigHolder) {
    this.remoteConfigHolder = remoteConfigHolder;
  }

  public static RemoteConfigFactory create(RemoteConfigModule remoteConfigHolder) {
    return new RemoteConfigFactory(remoteConfigHolder);
  }

  /**
   * The module's provideRemoteConfig result goes through Preconditions.checkNotNullFromProvides.
   */
  public static com.google.firebase.remoteconfig.FirebaseRemoteConfig newInstance(RemoteConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }

  @Override
  public com.google.firebase.remoteconfig.FirebaseRemoteConfig get() {
    // Calls the module each time; the Singleton marker does not by itself make this return one
    // shared object.
    return newInstance(remoteConfigHolder);
  }
}
