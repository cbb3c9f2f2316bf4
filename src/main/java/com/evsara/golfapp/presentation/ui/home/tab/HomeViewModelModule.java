/*
 * Registers HomeViewModel with Hilt's view-model lookup in two parts. BindsModule, installed in
 * ViewModelComponent, maps the class-name string to the HomeViewModel binding. ViewModelKey,
 * installed in ActivityRetainedComponent, adds that same string to the key set.
 */
package com.evsara.golfapp.presentation.ui.home.tab;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModelModule {
  private HomeViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.home.tab.HomeViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKey {
    private ViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String getClassName() {
      // This literal and the StringKey on bindViewModel must stay identical, so that the key in
      // the set matches the map entry. HomeViewModelKeySetProvider also returns this value.
      return "com.evsara.golfapp.presentation.ui.home.tab.HomeViewModel";
    }
  }
}
