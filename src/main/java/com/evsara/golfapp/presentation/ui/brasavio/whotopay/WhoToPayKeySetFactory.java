/*
 * Hands out the WhoToPayViewModel key string as a Dagger Factory for the KeySet binding. get
 * delegates to the static keySetKey, which calls WhoToPayKeyModule.provide and runs the null
 * check. create returns one shared instance held by InstanceHolder; sharing it is possible because
 * the factory keeps no state.
 */
package com.evsara.golfapp.presentation.ui.brasavio.whotopay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WhoToPayKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySetKey();
  }

  public static WhoToPayKeySetFactory create() {
    return WhoToPayKeySetFactory.InstanceHolder.instance();
  }

  public static String keySetKey() {
    // Preconditions.checkNotNullFromProvides guards the value returned by provide before it is handed out.
    return Preconditions.checkNotNullFromProvides(WhoToPayHiltModule.WhoToPayKeyModule.provide());
  }

  /**
   * The nested holder is initialised only on the first call to instance(), so INSTANCE is built
   * lazily, and JVM class initialisation ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final WhoToPayKeySetFactory INSTANCE = new WhoToPayKeySetFactory();

    static WhoToPayKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
