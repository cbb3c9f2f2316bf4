package com.evsara.golfapp.presentation.ui.onboarding.signon;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Ties the binding and key classes to SignOnCodeViewModel.
 */
@wf.a_2(
    topLevelClass = SignOnCodeViewModel.class
)
public final class SignOnCodeViewModelHiltModule {
  private SignOnCodeViewModelHiltModule() {
  }

  /**
   * Binds SignOnCodeViewModel into the view model map under its class-name key.
   */
  @h_2
  @InstallIn(of.f_2.class)
  public static abstract class SignOnCodeViewModelBinding {
    private SignOnCodeViewModelBinding() {
    }

    /**
     * The key string must match the one returned by SignOnCodeViewModelKey.provide.
     */
    @mf.a_2
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SignOnCodeViewModel viewModel);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class SignOnCodeViewModelKey {
    private SignOnCodeViewModelKey() {
    }

    @i_2
    @kg.e_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the fully qualified class name and the map key in the binding above.
      return "com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModel";
    }
  }
}
