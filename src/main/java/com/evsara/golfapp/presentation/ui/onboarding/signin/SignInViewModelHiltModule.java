/*
 * Registers SignInViewModel with Hilt's view model lookup through two nested modules: one binds
 * the class into a string-keyed ViewModel map in the view model component, and one contributes the
 * same string to the key set in the activity-retained component.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signin;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SignInViewModel.class
)
public final class SignInViewModelHiltModule {
  private SignInViewModelHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class SignInViewModelBinding {
    private SignInViewModelBinding() {
    }

    /**
     * This StringKey must equal the string returned by SignInViewModelKey.provide; if one changes
     * without the other, the map entry and the key set no longer match.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SignInViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SignInViewModelKey {
    private SignInViewModelKey() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModel";
    }
  }
}
