package com.evsara.golfapp.presentation.ui.onboarding.signin;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Links the binding and key classes to SignInViewModel.
 */
@wf.a_2(
    topLevelClass = SignInViewModel.class
)
public final class SignInViewModelHiltModule {
  private SignInViewModelHiltModule() {
  }

  /**
   * Binds SignInViewModel into the view model map under the key string below.
   */
  @h_2
  @InstallIn(of.f_2.class)
  public static abstract class SignInViewModelBinding {
    private SignInViewModelBinding() {
    }

    /**
     * The string key must equal the one returned by provide, or the map lookup will miss.
     */
    @mf.a_2
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SignInViewModel viewModel);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class SignInViewModelKey {
    private SignInViewModelKey() {
    }

    @i_2
    @kg.e_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the fully qualified name of SignInViewModel and the map key used in the binding
      // above.
      return "com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModel";
    }
  }
}
