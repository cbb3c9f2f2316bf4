/*
 * Registers SettingsViewModel with Hilt's view model lookup through two modules that must share
 * one string key, the class's fully qualified name. The binding module, in the view-model
 * component, puts the instance into a map of ViewModel under that key. The key module, in the
 * activity-retained component, adds the same string to a key set.
 */
package com.evsara.golfapp.presentation.ui.profile.settings;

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
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModelHiltModules {
  /**
   * The private constructor stops this class from being instantiated; it only groups the nested
   * modules.
   */
  private SettingsViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SettingsViewModelBindingModule {
    private SettingsViewModelBindingModule() {
    }

    /**
     * This key must equal the string that viewModelKey returns, or the map entry and the key-set
     * entry stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SettingsViewModelKeyModule {
    private SettingsViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModel";
    }
  }
}
