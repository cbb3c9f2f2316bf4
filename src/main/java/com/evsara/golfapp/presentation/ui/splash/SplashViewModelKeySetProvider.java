/*
 * Serves the splash view model's key string from the key module through one shared, stateless
 * factory instance.
 */
package com.evsara.golfapp.presentation.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@SuppressWarnings("nullness:type.argument")
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplashViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySetValue();
  }

  public static SplashViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySetValue() {
    // checkNotNullFromProvides throws if viewModelKey returns null, so a missing key fails here
    // and does not enter the key set.
    return Preconditions.checkNotNullFromProvides(SplashViewModelModule.SplashViewModelKeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    private static final SplashViewModelKeySetProvider INSTANCE = new SplashViewModelKeySetProvider();
  }
}
