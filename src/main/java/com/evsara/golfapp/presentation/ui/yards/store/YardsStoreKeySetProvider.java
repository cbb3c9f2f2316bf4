/*
 * Exposes the YardsStoreViewModel key string as a Dagger Factory. get() and the static keySet()
 * return the key module's string, and create() hands out one shared instance with no state of its
 * own.
 */
package com.evsara.golfapp.presentation.ui.yards.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class YardsStoreKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static YardsStoreKeySetProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Returns viewModelKey() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(YardsStoreHiltModules.YardsStoreViewModelKeyModule.viewModelKey());
  }

  /**
   * Lazy holder: INSTANCE is created on the first create() call, and JVM class initialization
   * makes sure that happens exactly once.
   */
  private static final class InstanceHolder {
    private static final YardsStoreKeySetProvider INSTANCE = new YardsStoreKeySetProvider();

    static YardsStoreKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
