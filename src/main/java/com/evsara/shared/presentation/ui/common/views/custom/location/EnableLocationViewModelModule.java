package com.evsara.shared.presentation.ui.common.views.custom.location;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

@wf.a_2(
    topLevelClass = EnableLocationViewModel.class
)
public final class EnableLocationViewModelModule {
  private EnableLocationViewModelModule() {
  }

  @h_2
  @dagger.hilt.InstallIn(of.b_2.class)
  public static final class EnableLocationViewModelKeyModule {
    private EnableLocationViewModelKeyModule() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must match the string in the binding annotation below exactly.
      return "com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModel";
    }
  }

  @h_2
  @dagger.hilt.InstallIn(of.f_2.class)
  public abstract static class EnableLocationViewModelBinding {
    private EnableLocationViewModelBinding() {
    }

    @kg.d_2
    @kg.h_2("com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(EnableLocationViewModel viewModel);
  }
}
