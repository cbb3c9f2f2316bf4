package com.evsara.golfapp.presentation.ui.brasavio.paymentcode;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

/**
 * Adds the PaymentCodeViewModel key to the Hilt key set; since it has no state, one shared
 * instance serves every caller.
 */
@e_2
@t_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@u_2
public final class PaymentCodeKeySetFactory implements h_2<String> {
  public static PaymentCodeKeySetFactory create() {
    return KeySetHolder.instance();
  }

  public static String provideKeySet() {
    // Reuses the key provider's string, so the key set entry always matches the registered key.
    return p_2.f(com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeHiltModule.PaymentCodeViewModelKeyProvider.provideKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Creates INSTANCE lazily, when create is first called.
   */
  private static final class KeySetHolder {
    private static final PaymentCodeKeySetFactory INSTANCE = new PaymentCodeKeySetFactory();

    static PaymentCodeKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
