/*
 * Makes the promo-code list view model reachable through Hilt in two steps. The binds module, in
 * ViewModelComponent, puts the view model into the view-model map. The key module, in
 * ActivityRetainedComponent, adds the matching key to the key set.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the Hilt modules that make ReloadBrasaVioPromoCodeListViewModel available through the
 * view-model map and its key set.
 */
@OriginatingElement(topLevelClass = ReloadBrasaVioPromoCodeListViewModel.class)
public final class ReloadBrasaVioPromoCodeListViewModelHiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it only groups the
   * two nested modules.
   */
  private ReloadBrasaVioPromoCodeListViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ReloadBrasaVioPromoCodeListViewModelBindsModule {
    private ReloadBrasaVioPromoCodeListViewModelBindsModule() {
    }

    /**
     * The key is the reloadpromocodes package name plus the simple class name; provideViewModelKey
     * returns the identical literal, and if the two strings differ the map and the key set no
     * longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ReloadBrasaVioPromoCodeListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ReloadBrasaVioPromoCodeListViewModelKeyModule {
    private ReloadBrasaVioPromoCodeListViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModel";
    }
  }
}
