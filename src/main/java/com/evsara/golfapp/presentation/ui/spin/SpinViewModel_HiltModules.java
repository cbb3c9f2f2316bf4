/*
 * Declares the Hilt modules that register SpinViewModel. KeyModule puts the class's fully
 * qualified name into the view model key set in the activity-retained component. BindingModule
 * binds the view model into the ViewModel map under that same string in the view model component.
 */
package com.evsara.golfapp.presentation.ui.spin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.StringKey;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.Module;

@OriginatingElement(
    topLevelClass = SpinViewModel.class
)
public final class SpinViewModel_HiltModules {
  private SpinViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a single string to the multibound key set. It must equal the StringKey on bindViewModel
     * exactly, or the key set and the map no longer correspond.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
       return "com.evsara.golfapp.presentation.ui.spin.SpinViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindingModule {
    private BindingModule() {
    }

    /**
     * Maps the string key to SpinViewModel. The instance itself comes from SpinViewModel_Factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evsara.golfapp.presentation.ui.spin.SpinViewModel")
    public abstract ViewModel bindViewModel(SpinViewModel vm);
  }
}
