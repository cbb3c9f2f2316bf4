/*
 * Supplies the AppViewModel key string from AppViewModelModule.AppViewModelKeyModule.provide, with
 * one shared factory instance created lazily by the holder class.
 */
package com.evsara.golfapp.presentation.ui.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AppViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws NullPointerException if provide ever returns null, rather than letting a null key
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(AppViewModelModule.AppViewModelKeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppViewModelKeySetFactory INSTANCE = new AppViewModelKeySetFactory();
  }
}
