package com.evsara.golfapp.presentation.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register {@code SplashViewModel} with the view model map.
 */
@OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModelModule {
  private SplashViewModelModule() {
  }

  /**
   * Binds {@code SplashViewModel} into the view model map under its class name.
   */
  @InstallIn(
      ViewModelComponent.class
  )
  @Module
  public static abstract class SplashViewModelBindsModule {
    private SplashViewModelBindsModule() {
    }

    /**
     * The string key has to match viewModelKey in the key module exactly, or the factory cannot
     * find this binding.
     */
    @Binds
    @StringKey("com.evsara.golfapp.presentation.ui.splash.SplashViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    public abstract ViewModel bindViewModel(SplashViewModel viewModel);
  }

  /**
   * Adds the class name of {@code SplashViewModel} to the set of view model keys.
   */
  @InstallIn(
      ActivityRetainedComponent.class
  )
  @Module
  public static final class SplashViewModelKeyModule {
    private SplashViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must equal the StringKey used in SplashViewModelBindsModule, so renaming or moving the
      // class requires updating both strings.
      return "com.evsara.golfapp.presentation.ui.splash.SplashViewModel";
    }
  }
}
