/*
 * Registers GiveawayEntriesViewModel with Hilt's view model lookup through two modules.
 * ViewModelKeyModule, in ActivityRetainedComponent, adds the class name to the key set, and
 * ViewModelBindingModule, in ViewModelComponent, maps that same name to the view model as a
 * ViewModel. Both strings must equal the class's fully qualified name, because the set and the map
 * are searched by that name.
 */
package com.evsara.golfapp.presentation.ui.giveaways.entries;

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
    topLevelClass = GiveawayEntriesViewModel.class
)
public final class GiveawayEntriesViewModelHiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private GiveawayEntriesViewModelHiltModules() {
  }

  /**
   * Provides the view model's class name into the view model key set.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must stay identical to the StringKey in ViewModelBindingModule below, or the key set and
      // the map disagree about this view model.
      return "com.evsara.golfapp.presentation.ui.giveaways.entries.GiveawayEntriesViewModel";
    }
  }

  /**
   * Binds the view model into the view model map under its class name.
   */
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * Binds rather than provides, so the map entry reuses the existing binding for
     * GiveawayEntriesViewModel and needs no method body.
     */
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.giveaways.entries.GiveawayEntriesViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        GiveawayEntriesViewModel viewmodel);
  }
}
