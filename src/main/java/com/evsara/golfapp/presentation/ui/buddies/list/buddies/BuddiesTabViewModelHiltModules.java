/*
 * Registers BuddiesTabViewModel with Hilt under a string key equal to its fully qualified class
 * name. One module binds the view model into Hilt's view model map in ViewModelComponent. The
 * other adds the same string to Hilt's key set in ActivityRetainedComponent. Both strings must
 * stay identical to each other and to the class name.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.buddies;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = BuddiesTabViewModel.class
)
public final class BuddiesTabViewModelHiltModules {
  private BuddiesTabViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BuddiesTabViewModelBindingModule {
    private BuddiesTabViewModelBindingModule() {
    }

    /**
     * Has no body: Dagger implements this binding itself, exposing the injected
     * BuddiesTabViewModel as a ViewModel entry under the key below.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModel")
    public abstract ViewModel bindViewModel(BuddiesTabViewModel vm);
  }

  @Module
  @InstallIn(value = ActivityRetainedComponent.class)
  public static final class BuddiesTabViewModelKeyModule {
    private BuddiesTabViewModelKeyModule() {
    }

    /**
     * Must return exactly the map key above, or Hilt will not match the set entry to the map
     * entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModel";
    }
  }
}
