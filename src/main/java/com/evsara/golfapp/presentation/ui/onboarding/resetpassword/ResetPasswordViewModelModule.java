package com.evsara.golfapp.presentation.ui.onboarding.resetpassword;

import androidx.lifecycle.ViewModel;

import bindings.Binds;
import bindings.Provides;
import bindings.StringKey;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.IntoMap;
import di.IntoSet;
import di.Module;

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

    /**
     * This key must equal the string from ViewModelKeyModule so Hilt can pair the map entry with
     * its key set entry.
     */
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

    /**
     * Same fully qualified class name as the map key; change both together.
     */
    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String bindViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModel";
    }
  }
}
