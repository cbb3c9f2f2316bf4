package com.evsara.golfapp.presentation.ui.scoring.location;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Links this holder to LocationSettingsViewModel so the binding and its key are registered
 * together.
 */
@wf.a_2(topLevelClass = LocationSettingsViewModel.class)
public final class LocationSettingsViewModelModule {
  private LocationSettingsViewModelModule() {
  }

  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the Hilt view-model map under the exact class-name string below.
     * Moving or renaming the class without updating that string makes the lookup miss.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.scoring.location.LocationSettingsViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LocationSettingsViewModel vm);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class ClassNameKey {
    private ClassNameKey() {
    }

    /**
     * Contributes this view model's name to the key set. It must equal the string in the map
     * binding above character for character.
     */
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.scoring.location.LocationSettingsViewModel";
    }
  }
}
