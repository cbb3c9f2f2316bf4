/*
 * Exposes the reload view model's key string to Dagger as a factory: get calls provideKeySet,
 * which takes the key module's provideViewModelKey result and passes it through
 * checkNotNullFromProvides, throwing if it is null.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key string for ReloadBrasaVioViewModel as a Factory, under the
 * HiltViewModelMap.KeySet qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReloadBrasaVioViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ReloadBrasaVioViewModelKeySetProvider create() {
    return KeySetProviderHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(ReloadBrasaVioViewModelHiltModules.ReloadBrasaVioViewModelKeyModule.provideViewModelKey());
  }

  /**
   * The JVM initializes this holder, and with it the single INSTANCE, on the first create call;
   * every later call returns that same object.
   */
  private static final class KeySetProviderHolder {
    private static final ReloadBrasaVioViewModelKeySetProvider INSTANCE = new ReloadBrasaVioViewModelKeySetProvider();

    static ReloadBrasaVioViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
