/*
 * Registers WeeklyYardsStreakViewModel with Hilt's ViewModel support. The binding module puts it
 * into the map that each ViewModelComponent builds, keyed by class name. The key module adds the
 * same name to the key set held in ActivityRetainedComponent, which Hilt checks before it uses
 * that map.
 */
package com.evsara.golfapp.presentation.ui.home.yards;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = WeeklyYardsStreakViewModel.class)
public final class WeeklyYardsStreakHiltModule {
  private WeeklyYardsStreakHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class WeeklyYardsStreakBindingModule {
    private WeeklyYardsStreakBindingModule() {
    }

    /**
     * This map key must equal the string that provideKey returns exactly, because Hilt uses that
     * one name for both lookups.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(WeeklyYardsStreakViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class WeeklyYardsStreakKeyModule {
    private WeeklyYardsStreakKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel";
    }
  }
}
