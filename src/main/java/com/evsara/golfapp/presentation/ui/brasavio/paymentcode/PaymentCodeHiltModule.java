package com.evsara.golfapp.presentation.ui.brasavio.paymentcode;

import androidx.lifecycle.u1_2;

import dagger.hilt.android.internal.lifecycle.f_2;

import mf.h_2;
import mf.i_2;

/**
 * Registers PaymentCodeViewModel in Hilt's view model map and its key set.
 */
@wf.a_2(
  topLevelClass = PaymentCodeViewModel.class
)
public final class PaymentCodeHiltModule {
  private PaymentCodeHiltModule() {
  }

  @h_2
  @dagger.hilt.e_2(of.f_2.class)
  public abstract static class PaymentCodeViewModelBinding {
    private PaymentCodeViewModelBinding() {
    }

    /**
     * The key must equal PaymentCodeViewModel's fully qualified name and the string from
     * provideKey, or Hilt cannot find the binding.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModel")
    @mf.a_2
    @f_2
    public abstract u1_2 bind(PaymentCodeViewModel vm);
  }

  @h_2
  @dagger.hilt.e_2(of.b_2.class)
  public static final class PaymentCodeViewModelKeyProvider {
    private PaymentCodeViewModelKeyProvider() {
    }

    @kg.e_2
    @i_2
    @f_2.a_2
    public static String provideKey() {
      // Keep this equal to the map key annotation above; a rename or a package move must change
      // both strings.
      return
          "com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModel";
    }
  }
}
