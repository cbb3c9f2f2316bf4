package com.evsara.golfapp.presentation.ui.profile.tab;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Groups the binding module and the key module for ProfileViewModel.
 */
@wf.a_2(
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModelModule {
  private ProfileViewModelModule() {
  }

  @h_2
  @InstallIn(of.f_2.class)
  public static abstract class ProfileViewModelBindingModule {
    private ProfileViewModelBindingModule() {
    }

    /**
     * The string given here must equal the value returned by provideKey below, or the binding and
     * the key will not match.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.profile.tab.ProfileViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(ProfileViewModel vm);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class ProfileViewModelKeyModule {
    private ProfileViewModelKeyModule() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the fully qualified class name used in the binding above. Renaming
      // or moving the class requires updating both.
      return "com.evsara.golfapp.presentation.ui.profile.tab.ProfileViewModel";
    }
  }
}
