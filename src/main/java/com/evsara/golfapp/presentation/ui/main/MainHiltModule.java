package com.evsara.golfapp.presentation.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Ties this module to MainViewModel.
 */
@wf.a_2(topLevelClass = MainViewModel.class)
public final class MainHiltModule {
  private MainHiltModule() {
  }

  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class MainViewModelBindingModule {
    private MainViewModelBindingModule() {
    }

    /**
     * Binds MainViewModel into the Hilt view model map. The key must equal the class's fully
     * qualified name.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.main.MainViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(MainViewModel viewModel);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class MainViewModelKeyModule {
    private MainViewModelKeyModule() {
    }

    /**
     * Contributes MainViewModel's name to the key set that marks it as an injectable view model.
     */
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the binding key string above character for character.
      return "com.evsara.golfapp.presentation.ui.main.MainViewModel";
    }
  }
}
