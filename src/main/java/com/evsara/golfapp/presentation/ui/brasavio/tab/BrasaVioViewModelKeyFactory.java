/*
 * Hands the BrasaVioViewModel key string to Dagger as a Factory<String>, delegating to
 * ViewModelKeyModule.provideBrasaVioViewModelKey(). create() always returns one shared instance,
 * which works because the factory has no fields.
 */
package com.evsara.golfapp.presentation.ui.brasavio.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class BrasaVioViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // get() and provideKeySet() return the same constant string.
    return provideKeySet();
  }

  public static BrasaVioViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // Preconditions.checkNotNullFromProvides fails at once on a null key instead of adding a null to the set.
    return Preconditions.checkNotNullFromProvides(BrasaVioViewModelHiltModules.ViewModelKeyModule.provideBrasaVioViewModelKey());
  }

  /**
   * The nested holder class is loaded on the first instance() call. Class initialization creates
   * INSTANCE once and makes it visible to every thread.
   */
  private static final class InstanceHolder {
    private static final BrasaVioViewModelKeyFactory INSTANCE = new BrasaVioViewModelKeyFactory();

    static BrasaVioViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
