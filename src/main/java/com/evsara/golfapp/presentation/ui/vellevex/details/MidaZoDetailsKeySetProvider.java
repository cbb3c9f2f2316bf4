package com.evsara.golfapp.presentation.ui.vellevex.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MidaZoDetailsKeySetProvider implements Factory<String> {
  /**
   * The provider has no state, so one shared instance is returned.
   */
  public static MidaZoDetailsKeySetProvider create() {
    return MidaZoDetailsKeySetProvider.InstanceHolder.instance();
  }

  public static String keySetKey() {
    // Preconditions.checkNotNullFromProvides wraps the value the key module contributes. The result is the exact key-set
    // string.
    return Preconditions.checkNotNullFromProvides(MidaZoDetailsViewModelModule.MidaZoDetailsKeyModule.midaZoDetailsViewModelName());
  }

  /**
   * Returns the ViewModel key contributed to the HiltViewModelMap key set.
   */
  @Override
  public String get() {
    return keySetKey();
  }

  /**
   * Holder idiom: INSTANCE is created thread-safely when instance() first runs.
   */
  private static final class InstanceHolder {
    private static final MidaZoDetailsKeySetProvider INSTANCE = new MidaZoDetailsKeySetProvider();

    static MidaZoDetailsKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
