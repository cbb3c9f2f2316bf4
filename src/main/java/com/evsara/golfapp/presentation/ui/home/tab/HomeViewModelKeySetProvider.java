/*
 * Supplies HomeViewModel's fully qualified class name as the Hilt view-model key-set entry by
 * delegating to HomeViewModelModule.ViewModelKey.getClassName(). The class holds no state, so
 * create always returns the single shared instance.
 */
package com.evsara.golfapp.presentation.ui.home.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class HomeViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static HomeViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelModule.ViewModelKey.getClassName());
  }

  private static final class InstanceHolder {
    private static final HomeViewModelKeySetProvider INSTANCE = new HomeViewModelKeySetProvider();

    static HomeViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
