package com.evsara.golfapp.presentation.ui.profile.settings;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.FragmentComponentEntryPoint;
import components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import injection.Binds;
import injection.Module;
import injection.Provides;

import multibinding.IntoMap;
import multibinding.IntoSet;
import multibinding.StringKey;

@OriginatingElement(
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModelHiltModules {
  private SettingsViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SettingsViewModelBindingModule {
    private SettingsViewModelBindingModule() {
    }

    /**
     * Maps the view model under its fully qualified class name; a move or rename of the class
     * needs this key changed too.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingsViewModel vm);
  }

  @Module
  @InstallIn(FragmentComponentEntryPoint.class)
  public static final class SettingsViewModelKeyModule {
    private SettingsViewModelKeyModule() {
    }

    /**
     * Lists the same key in the key set; it must equal the map key above or the view model is not
     * found.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModel";
    }
  }
}
