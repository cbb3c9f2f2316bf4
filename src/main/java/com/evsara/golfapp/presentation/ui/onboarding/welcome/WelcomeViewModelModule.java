/*
 * Registers WelcomeViewModel with Hilt in two parts. One module adds its key string to a set, and
 * the other binds the class into a ViewModel map under the same string. The outer class has a
 * private constructor and only groups the two modules.
 */
package com.evsara.golfapp.presentation.ui.onboarding.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = WelcomeViewModel.class
)
public final class WelcomeViewModelModule {
  private WelcomeViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WelcomeViewModelKeyModule {
    private WelcomeViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String welcomeViewModelKey() {
        return "com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModel";
      }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WelcomeViewModelBindingModule {
    private WelcomeViewModelBindingModule() {
    }

    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WelcomeViewModel welcomeViewmodel);
  }
}
