/*
 * Supplies the view model key string to Dagger as a Factory<String> by delegating to
 * ViewModelKeyModule.provideSendBrasaVioViewModelKey(). A single shared instance serves every
 * create() call, which works because the factory keeps no state.
 */
package com.evsara.golfapp.presentation.ui.brasavio.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SendBrasaVioViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // Returns the same constant string on every call, so get() and the static provideKeySet() give
    // equal results.
    return provideKeySet();
  }

  public static SendBrasaVioViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // Preconditions.checkNotNullFromProvides rejects a null key, so a null return from the module would fail here rather
    // than later in the set.
    return Preconditions.checkNotNullFromProvides(SendBrasaVioViewModelHiltModules.ViewModelKeyModule.provideSendBrasaVioViewModelKey());
  }

  /**
   * The nested holder class is initialized on the first call to instance(). JVM class
   * initialization then creates INSTANCE once and publishes it to all threads.
   */
  private static final class InstanceHolder {
    private static final SendBrasaVioViewModelKeyFactory INSTANCE = new SendBrasaVioViewModelKeyFactory();

    static SendBrasaVioViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
