package com.evsara.golfapp.presentation.ui.brasavio.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Links this module to SearchPayeesViewModel for the view-model map and key set.
 */
@wf.a_2(topLevelClass = SearchPayeesViewModel.class)
public final class SearchViewModelModule {
  private SearchViewModelModule() {
  }

  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class SearchViewModelBindsModule {
    private SearchViewModelBindsModule() {
    }

    /**
     * Map key is the fully qualified class name and must equal the string returned by
     * provideKey().
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchPayeesViewModel searchPayeesViewModel);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class SearchViewModelKeyModule {
    private SearchViewModelKeyModule() {
    }

    /**
     * Key-set entry for the same class name. If the two strings differ, lookup of this view model
     * fails.
     */
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModel";
    }
  }
}
