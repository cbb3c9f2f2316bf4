package com.evsara.golfapp.presentation.ui.brasavio.pay;

import androidx.lifecycle.u1_2;

import dagger.hilt.android.internal.lifecycle.f_2;

import mf.h_2;
import mf.i_2;

/**
 * Holds the two bindings that register PayBrasaVioViewModel with Hilt's view model map.
 */
@wf.a_2(
  topLevelClass = PayBrasaVioViewModel.class
)
public final class PayBrasaVioHiltModule {
  private PayBrasaVioHiltModule() {
  }

  @h_2
  @dagger.hilt.e_2(of.f_2.class)
  public abstract static class PayBrasaVioViewModelBinding {
    private PayBrasaVioViewModelBinding() {
    }

    /**
     * The map key string must equal the view model's fully qualified class name and the value
     * returned by provideKey; if they differ, the lookup fails at run time.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioViewModel")
    @mf.a_2
    @f_2
    public abstract u1_2 bind(PayBrasaVioViewModel vm);
  }

  @h_2
  @dagger.hilt.e_2(of.b_2.class)
  public static final class PayBrasaVioViewModelKeyProvider {
    private PayBrasaVioViewModelKeyProvider() {
    }

    @kg.e_2
    @i_2
    @f_2.a_2
    public static String provideKey() {
      // Must stay equal to the key in the bind annotation above; renaming or moving the class
      // means changing both.
      return "com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioViewModel";
    }
  }
}
