/*
 * Registers AppUpdateViewModel with the Hilt view-model map in two linked parts. BindsModule maps
 * the class-name key to the view model in ViewModelComponent, and ViewModelKeyModule adds the same
 * key string to the key set in ActivityRetainedComponent.
 */
package com.evsara.shared.presentation.ui.update;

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

@OriginatingElement(
    topLevelClass = AppUpdateViewModel.class
)
public final class AppUpdateViewModelModule {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private AppUpdateViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evsara.shared.presentation.ui.update.AppUpdateViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AppUpdateViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.evsara.shared.presentation.ui.update.AppUpdateViewModel";
    }
  }
}
