/*
 * Supplies the EarnYardsViewModel key string to the Hilt key set by delegating to
 * EarnYardsModules.KeyModule.viewModelKey. Because the factory is stateless, it is shared: create
 * returns one holder-backed instance, and get forwards to the static provideKeySet.
 */
package com.evsara.golfapp.presentation.ui.yards.earn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EarnYardsViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static EarnYardsViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // The value from viewModelKey is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(EarnYardsModules.KeyModule.viewModelKey());
  }

  /**
   * The JVM initializes this holder on first access from create, so the single instance is built
   * lazily, once, and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final EarnYardsViewModelKeySetProvider INSTANCE = new EarnYardsViewModelKeySetProvider();

    static EarnYardsViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
