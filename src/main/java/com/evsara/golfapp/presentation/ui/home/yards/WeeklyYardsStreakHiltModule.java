package com.evsara.golfapp.presentation.ui.home.yards;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Ties this module to WeeklyYardsStreakViewModel.
 */
@wf.a_2(topLevelClass = WeeklyYardsStreakViewModel.class)
public final class WeeklyYardsStreakHiltModule {
  private WeeklyYardsStreakHiltModule() {
  }

  /**
   * Binds the concrete view model as a ViewModel entry in the Hilt view model map.
   */
  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class WeeklyYardsStreakBindingModule {
    private WeeklyYardsStreakBindingModule() {
    }

    /**
     * The map key string must equal the view model's fully qualified class name. Renaming or
     * moving the class without updating it breaks the lookup.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(WeeklyYardsStreakViewModel viewModel);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class WeeklyYardsStreakKeyModule {
    private WeeklyYardsStreakKeyModule() {
    }

    /**
     * Adds the view model's name to the key set. It must match the binding key string exactly.
     */
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the key in the binding above.
      return "com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel";
    }
  }
}
