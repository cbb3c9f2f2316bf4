/*
 * Registers BuddyRequestsTabViewModel with Hilt under a string key equal to its fully qualified
 * class name. One module binds it into Hilt's view model map in ViewModelComponent. The other
 * contributes the same string to Hilt's key set in ActivityRetainedComponent. The map key and the
 * set entry must stay identical to each other and to the class name.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.requests;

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
    topLevelClass = BuddyRequestsTabViewModel.class
)
public final class BuddyRequestsTabViewModelHiltModules {
  private BuddyRequestsTabViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BuddyRequestsTabViewModelBindingModule {
    private BuddyRequestsTabViewModelBindingModule() {
    }

    /**
     * Abstract with no body: Dagger implements the binding itself, exposing the injected
     * BuddyRequestsTabViewModel as the ViewModel under the key below.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModel")
    public abstract ViewModel bindViewModel(BuddyRequestsTabViewModel vm);
  }

  @Module
  @InstallIn(value = ActivityRetainedComponent.class)
  public static final class BuddyRequestsTabViewModelKeyModule {
    private BuddyRequestsTabViewModelKeyModule() {
    }

    /**
     * Must return exactly the map key above, or Hilt cannot pair the set entry with the map entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModel";
    }
  }
}
