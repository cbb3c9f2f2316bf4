package com.evsara.golfapp.presentation.ui.vellevex.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory for the key-set string, so one shared instance serves every caller.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VelleVexKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static VelleVexKeySetProvider create() {
    return VelleVexKeySetHolder.instance();
  }

  public static String provideKeySet() {
    // Returns the module's key wrapped by Preconditions.checkNotNullFromProvides, so get() always yields the string from
    // provideKey().
    return Preconditions.checkNotNullFromProvides(VelleVexViewModelModule.VelleVexKeyModule.provideKey());
  }

  // Holds the single shared instance, created on first use.
  private static final class VelleVexKeySetHolder {
    private static final VelleVexKeySetProvider INSTANCE = new VelleVexKeySetProvider();

    static VelleVexKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
