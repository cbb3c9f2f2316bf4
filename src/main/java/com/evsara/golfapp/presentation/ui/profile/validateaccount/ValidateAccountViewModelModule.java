package com.evsara.golfapp.presentation.ui.profile.validateaccount;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Groups the binding module and the key module for ValidateAccountViewModel.
 */
@wf.a_2(
    topLevelClass = ValidateAccountViewModel.class
)
public final class ValidateAccountViewModelModule {
  private ValidateAccountViewModelModule() {
  }

  @h_2
  @InstallIn(of.f_2.class)
  public static abstract class ValidateAccountViewModelBindingModule {
    private ValidateAccountViewModelBindingModule() {
    }

    /**
     * This string must equal the value returned by provideKey below, or the binding and the key
     * will not line up.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(ValidateAccountViewModel vm);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class ValidateAccountViewModelKeyModule {
    private ValidateAccountViewModelKeyModule() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the fully qualified class name in the binding above. A rename or package move
      // has to update both strings.
      return "com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModel";
    }
  }
}
