/*
 * Registers SignOnCodeViewModel with Hilt through two nested modules: the binding module puts it
 * into a string-keyed ViewModel map in the view model component, and the key module adds the same
 * string to the key set in the activity-retained component.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signon;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SignOnCodeViewModel.class
)
public final class SignOnCodeViewModelHiltModule {
  private SignOnCodeViewModelHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class SignOnCodeViewModelBinding {
    private SignOnCodeViewModelBinding() {
    }

    /**
     * This StringKey and the string from SignOnCodeViewModelKey.provide must stay identical, or
     * the map entry and the key set fall out of step.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SignOnCodeViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SignOnCodeViewModelKey {
    private SignOnCodeViewModelKey() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModel";
    }
  }
}
