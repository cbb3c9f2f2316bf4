package com.evsara.golfapp.presentation.ui.home.tab;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Holds the Hilt bindings that register HomeViewModel in the view-model map; it is never
 * instantiated.
 */
@wf.a_2(topLevelClass = HomeViewModel.class)
public final class HomeViewModelModule {
  private HomeViewModelModule() {
  }

  @mf.h_2
  @InstallIn(of.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds HomeViewModel into the map under its fully qualified class name, which must match the
     * string returned by ViewModelKey.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.home.tab.HomeViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeViewModel viewModel);
  }

  @mf.h_2
  @InstallIn(of.b_2.class)
  public static final class ViewModelKey {
    private ViewModelKey() {
    }

    /**
     * This name is the map key; renaming or moving HomeViewModel without updating it breaks the
     * lookup.
     */
    @kg.e_2
    @mf.i_2
    @HiltViewModelMap.KeySet
    public static String getClassName() {
      return "com.evsara.golfapp.presentation.ui.home.tab.HomeViewModel";
    }
  }
}
