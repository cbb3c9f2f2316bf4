/*
 * Supplies the SpinViewModel key string to Dagger as a factory. It reads the key from
 * SpinViewModel_HiltModules.KeyModule and hands out one shared factory instance through a lazily
 * created holder.
 */
package com.evsara.golfapp.presentation.ui.spin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpinKeySetProvider implements Factory<String> {
  /**
   * Delegates to keySetValue, so each call yields the same constant key without creating objects.
   */
  @Override
  public String get() {
    return keySetValue();
  }

  /**
   * Hands out the one shared instance, since the factory carries no state of its own.
   */
  public static SpinKeySetProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Sends the module key through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static String keySetValue() {
    return Preconditions.checkNotNullFromProvides(SpinViewModel_HiltModules.KeyModule.viewModelKey());
  }

  /**
   * INSTANCE is built once, on the first call to instance(), through JVM class initialization of
   * this nested class.
   */
  private static final class InstanceHolder {
    private static final SpinKeySetProvider INSTANCE = new SpinKeySetProvider();

    static SpinKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
