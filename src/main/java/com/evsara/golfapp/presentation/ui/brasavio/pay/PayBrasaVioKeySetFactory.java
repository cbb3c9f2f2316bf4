package com.evsara.golfapp.presentation.ui.brasavio.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Adds the key of PayBrasaVioViewModel to the Hilt view model key set; the class has no state, so
 * a single shared instance does.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PayBrasaVioKeySetFactory implements Factory<String> {
  public static PayBrasaVioKeySetFactory create() {
    return KeySetHolder.instance();
  }

  public static String provideKeySet() {
    // Wraps the one key from PayBrasaVioViewModelKeyProvider, so the set and the map key cannot
    // differ.
    return Preconditions.checkNotNullFromProvides(com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioHiltModule.PayBrasaVioViewModelKeyProvider.provideKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Holder class, so INSTANCE is built the first time create is called.
   */
  private static final class KeySetHolder {
    private static final PayBrasaVioKeySetFactory INSTANCE = new PayBrasaVioKeySetFactory();

    static PayBrasaVioKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
