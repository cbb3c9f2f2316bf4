/*
 * Supplies, as a Dagger Factory, the string key that lists RedeemItemViewModel in Hilt's ViewModel
 * key set, reading it from the key module and handing out one shared stateless factory.
 */
package com.evsara.golfapp.presentation.ui.yards.redeem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedeemItemKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static RedeemItemKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(RedeemItemViewModelModules.RedeemItemViewModelKeyModule.viewModelKey());
  }

  /**
   * Loaded only on the first create() call, so the shared instance is built lazily and the JVM
   * makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final RedeemItemKeySetFactory INSTANCE = new RedeemItemKeySetFactory();

    static RedeemItemKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
