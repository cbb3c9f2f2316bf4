/*
 * Supplies the MainViewModel class name as one entry of Hilt's ViewModel key set, through a single
 * stateless factory object.
 */
package com.evsara.golfapp.presentation.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MainViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static MainViewModelKeySetProvider create() {
    // Returns the one instance created when the holder class is first initialized, so repeated
    // create calls share it.
    return KeySetHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws NullPointerException if provideKey returns null.
    return Preconditions.checkNotNullFromProvides(MainHiltModule.MainViewModelKeyModule.provideKey());
  }

  // Holds the shared instance, created on first use.
  private static final class KeySetHolder {
    private static final MainViewModelKeySetProvider instance = new MainViewModelKeySetProvider();

    static MainViewModelKeySetProvider getInstance() {
      return instance;
    }
  }
}
