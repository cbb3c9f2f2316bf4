/*
 * Registers ProfileViewModel in two places. The binding module adds it to a map of ViewModels
 * under its fully qualified class name, and the key module adds the same name to a key set. The
 * outer class only groups the two modules, and its private constructor prevents instances.
 */
package com.evsara.golfapp.presentation.ui.profile.tab;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModelModule {
  private ProfileViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class ProfileViewModelBindingModule {
    private ProfileViewModelBindingModule() {
    }

    /**
     * The map key here must stay identical to the string returned by provideKey below. If the two
     * differ, the key set names an entry that the map does not hold.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.profile.tab.ProfileViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(ProfileViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ProfileViewModelKeyModule {
    private ProfileViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This literal must match the StringKey on the binding module above.
      return "com.evsara.golfapp.presentation.ui.profile.tab.ProfileViewModel";
    }
  }
}
