/*
 * Registers MainViewModel with Hilt's ViewModel support. The binding module puts it in the
 * ViewModelComponent map keyed by class name, and the key module adds the same name to the key set
 * in ActivityRetainedComponent.
 */
package com.evsara.golfapp.presentation.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainHiltModule {
  private MainHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class MainViewModelBindingModule {
    private MainViewModelBindingModule() {
    }

    /**
     * This map key must equal the string that provideKey returns, since Hilt uses one name for
     * both lookups.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.main.MainViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(MainViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MainViewModelKeyModule {
    private MainViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.main.MainViewModel";
    }
  }
}
