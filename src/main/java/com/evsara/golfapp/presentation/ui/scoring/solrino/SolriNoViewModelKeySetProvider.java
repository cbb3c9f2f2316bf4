package com.evsara.golfapp.presentation.ui.scoring.solrino;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set string for the driving range view model through a single shared factory
 * instance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SolriNoViewModelKeySetProvider implements Factory<String> {
  /**
   * Holds the shared instance, created on first use.
   */
  private static final class KeySetHolder {
    /**
     * Created lazily when KeySetHolder is first loaded, which the JVM guarantees happens once and
     * thread-safely.
     */
    private static final SolriNoViewModelKeySetProvider delegate = new SolriNoViewModelKeySetProvider();

    static SolriNoViewModelKeySetProvider instance() {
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
    // Delegates to the module method so the key string is defined in one place.
    return Preconditions.checkNotNullFromProvides(SolriNoViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Always returns the same shared instance rather than a new factory.
   */
  public static SolriNoViewModelKeySetProvider create() {
    return KeySetHolder.instance();
  }
}
