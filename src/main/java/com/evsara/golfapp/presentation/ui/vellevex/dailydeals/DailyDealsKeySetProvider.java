package com.evsara.golfapp.presentation.ui.vellevex.dailydeals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DailyDealsKeySetProvider implements Factory<String> {
  /**
   * Returns a single shared instance, since the provider has no state.
   */
  public static DailyDealsKeySetProvider create() {
    return DailyDealsKeySetProvider.InstanceHolder.instance();
  }

  public static String keySetKey() {
    // Preconditions.checkNotNullFromProvides wraps the key module's value. The provider therefore returns exactly the
    // string contributed to the key set.
    return Preconditions.checkNotNullFromProvides(DailyDealsViewModelModule.DailyDealsKeyModule.dailyDealsViewModelName());
  }

  /**
   * Returns the ViewModel key contributed to the HiltViewModelMap key set.
   */
  @Override
  public String get() {
    return keySetKey();
  }

  /**
   * Lazy holder: INSTANCE is created the first time instance() is called, and class loading makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DailyDealsKeySetProvider INSTANCE = new DailyDealsKeySetProvider();

    static DailyDealsKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
