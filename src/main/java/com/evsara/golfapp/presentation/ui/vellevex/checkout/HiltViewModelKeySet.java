/*
 * Hands Dagger the single view model key contributed by KeyModule, through a stateless Factory
 * whose create always returns one shared instance.
 */
package com.evsara.golfapp.presentation.ui.vellevex.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class HiltViewModelKeySet implements Factory<String> {
  /**
   * Keeps no state, so every call runs provideKeySet again and yields the same constant string.
   */
  @Override
  public String get() {
    String instance = provideKeySet();
    return instance;
  }

  public static HiltViewModelKeySet create() {
    return KeySetHolder.instance();
  }

  public static String provideKeySet() {
    // Preconditions.checkNotNullFromProvides wraps the module's return value before it is handed back; the key itself
    // comes only from KeyModule.
    return Preconditions.checkNotNullFromProvides(MidaZoCheckoutViewModelHiltModules.KeyModule.provideKey());
  }

  /**
   * The holder is only loaded on the first create call, so the shared instance is built lazily and
   * exactly once.
   */
  private static final class KeySetHolder {
    private static final HiltViewModelKeySet INSTANCE = new HiltViewModelKeySet();

    static HiltViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
