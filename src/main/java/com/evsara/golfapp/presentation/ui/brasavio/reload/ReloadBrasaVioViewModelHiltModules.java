package com.evsara.golfapp.presentation.ui.brasavio.reload;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.FragmentComponentEntryPoint;
import components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.Binds;
import di.Module;
import di.Provides;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

/**
 * Groups the Hilt modules that expose ReloadBrasaVioViewModel to the view-model map and its key
 * set.
 */
@OriginatingElement(topLevelClass = ReloadBrasaVioViewModel.class)
public final class ReloadBrasaVioViewModelHiltModules {
  private ReloadBrasaVioViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ReloadBrasaVioViewModelBindsModule {
    private ReloadBrasaVioViewModelBindsModule() {
    }

    /**
     * The map key must equal the string in provideViewModelKey below. If the two differ, the key
     * set and the map disagree and the view model cannot be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.brasavio.reload.ReloadBrasaVioViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ReloadBrasaVioViewModel vm);
  }

  @Module
  @InstallIn(FragmentComponentEntryPoint.class)
  public static final class ReloadBrasaVioViewModelKeyModule {
    private ReloadBrasaVioViewModelKeyModule() {
    }

    /**
     * Adds this view model's key to the set of keys. Fragments use that set to tell which view
     * models are registered.
     */
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.brasavio.reload.ReloadBrasaVioViewModel";
    }
  }
}
