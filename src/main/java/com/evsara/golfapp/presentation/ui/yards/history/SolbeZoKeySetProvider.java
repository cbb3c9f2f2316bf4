package com.evsara.golfapp.presentation.ui.yards.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the SolbeZoViewModel class name as an entry of Hilt's view model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SolbeZoKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SolbeZoKeySetProvider create() {
    // Returns one shared instance created lazily by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // The result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SolbeZoViewModelModule.SolbeZoViewModelKeyModule.provideViewModelClassName());
  }

  private static final class InstanceHolder {
    private static final SolbeZoKeySetProvider INSTANCE = new SolbeZoKeySetProvider();
  }
}
