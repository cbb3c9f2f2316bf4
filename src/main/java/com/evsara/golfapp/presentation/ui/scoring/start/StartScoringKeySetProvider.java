/*
 * Supplies the StartScoringViewModel key string to Dagger as a factory. It reads the key from
 * StartScoringViewModel_HiltModules.KeyModule and hands out one shared factory instance through a
 * lazily created holder.
 */
package com.evsara.golfapp.presentation.ui.scoring.start;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StartScoringKeySetProvider implements Factory<String> {
  /**
   * Delegates to keySetValue, so every call returns the same constant key and builds nothing new.
   */
  @Override
  public String get() {
    return keySetValue();
  }

  /**
   * Returns the single shared instance rather than a new object, because the factory holds no
   * state.
   */
  public static StartScoringKeySetProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Passes the module's key through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static String keySetValue() {
    return Preconditions.checkNotNullFromProvides(StartScoringViewModel_HiltModules.KeyModule.viewModelKey());
  }

  /**
   * Holder-class idiom: INSTANCE is created by JVM class initialization the first time instance()
   * is called, and only once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final StartScoringKeySetProvider INSTANCE = new StartScoringKeySetProvider();

    static StartScoringKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
