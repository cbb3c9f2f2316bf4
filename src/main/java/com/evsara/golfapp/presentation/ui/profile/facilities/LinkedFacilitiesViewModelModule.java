package com.evsara.golfapp.presentation.ui.profile.facilities;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

@wf.a_2(
    topLevelClass = LinkedFacilitiesViewModel.class
)
public final class LinkedFacilitiesViewModelModule {
  private LinkedFacilitiesViewModelModule() {
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class ViewModelKeyProvider {
    private ViewModelKeyProvider() {
    }

    /**
     * The returned string must match the key in BindsModule exactly, or the key set and the bound
     * map entry will not line up.
     */
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      return "com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModel";
    }
  }

  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the fully qualified class name, the same text returned by ViewModelKeyProvider.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(LinkedFacilitiesViewModel vm);
  }
}
