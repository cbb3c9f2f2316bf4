/*
 * Binds ResetPasswordViewModel under one string in two places: the view model map of each
 * ViewModelComponent, and the key set held by ActivityRetainedComponent. Hilt looks a view model
 * up by its class name. Both strings must therefore equal the class's fully qualified name, and
 * they must change together if the class is moved or renamed.
 */
package com.evsara.golfapp.presentation.ui.onboarding.resetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.StringKey;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.Module;

// Registers ResetPasswordViewModel in the Hilt view model map and its key set.
@OriginatingElement(
    topLevelClass = ResetPasswordViewModel.class
)
public final class ResetPasswordViewModelModule {
  private ResetPasswordViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ResetPasswordViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String bindViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModel";
    }
  }
}
