package com.evsara.golfapp.presentation.ui.brasavio.pay;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

/**
 * Adds the key of PayBrasaVioViewModel to the Hilt view model key set; the class has no state, so
 * a single shared instance does.
 */
@e_2
@t_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@u_2
public final class PayBrasaVioKeySetFactory implements h_2<String> {
  public static PayBrasaVioKeySetFactory create() {
    return KeySetHolder.instance();
  }

  public static String provideKeySet() {
    // Wraps the one key from PayBrasaVioViewModelKeyProvider, so the set and the map key cannot
    // differ.
    return p_2.f(com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioHiltModule.PayBrasaVioViewModelKeyProvider.provideKey());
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
