package com.evsara.golfapp.presentation.ui.scoring.end;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set string for the end round view model through one shared factory instance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EndRoundViewModelKeySetProvider implements Factory<String> {
  /**
   * Holds the shared instance, created on first use.
   */
  private static final class KeySetHolder {
    /**
     * Created once, lazily and thread-safely, when KeySetHolder is first loaded.
     */
    private static final EndRoundViewModelKeySetProvider delegate = new EndRoundViewModelKeySetProvider();

    static EndRoundViewModelKeySetProvider instance() {
      return delegate;
    }
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Returns the key under which the view model is registered in the Hilt view model map.
   */
  public static String provideKeySet() {
    // Delegates to the module method so the key string lives in a single place.
    return Preconditions.checkNotNullFromProvides(EndRoundViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Always returns the same shared instance.
   */
  public static EndRoundViewModelKeySetProvider create() {
    return KeySetHolder.instance();
  }
}
