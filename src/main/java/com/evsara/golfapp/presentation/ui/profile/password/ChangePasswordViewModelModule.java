/*
 * Registers ChangePasswordViewModel for Hilt's view model lookup in two parts. A module installed
 * in ActivityRetainedComponent contributes the class name to the key set, and a module installed
 * in ViewModelComponent binds the instance into a string-keyed ViewModel map. Both parts use one
 * fully qualified name, so a lookup by key finds the binding.
 */
package com.evsara.golfapp.presentation.ui.profile.password;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ChangePasswordViewModel.class
)
public final class ChangePasswordViewModelModule {
  /**
   * Only a container for the two nested modules; the private constructor prevents instances.
   */
  private ChangePasswordViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChangePasswordViewModelKeyModule {
    private ChangePasswordViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This literal must match the StringKey on bindViewModel below, because both identify the
      // same view model entry.
      return "com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChangePasswordViewModelBindsModule {
    private ChangePasswordViewModelBindsModule() {
    }

    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChangePasswordViewModel viewModel);
  }
}
