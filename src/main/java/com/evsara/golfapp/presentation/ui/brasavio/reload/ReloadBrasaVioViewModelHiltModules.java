/*
 * Registers the reload view model with Hilt in two places: the binds module, installed in
 * ViewModelComponent, maps a key string to the view model, and the key module, installed in
 * ActivityRetainedComponent, adds the same string to the key set.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reload;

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
     * The key is the reload package name plus the simple class name; it must stay identical to the
     * literal returned by provideViewModelKey.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.brasavio.reload.ReloadBrasaVioViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ReloadBrasaVioViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ReloadBrasaVioViewModelKeyModule {
    private ReloadBrasaVioViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.brasavio.reload.ReloadBrasaVioViewModel";
    }
  }
}
