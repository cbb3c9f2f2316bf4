/*
 * Declares the two Hilt modules that register StartScoringViewModel. KeyModule adds the class's
 * fully qualified name to the view model key set in the activity-retained component. BindingModule
 * maps the same string to the view model in the view model component.
 */
package com.evsara.golfapp.presentation.ui.scoring.start;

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
    topLevelClass = StartScoringViewModel.class
)
public final class StartScoringViewModel_HiltModules {
  private StartScoringViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to a multibound set. This literal must match the StringKey on
     * bindViewModel character for character, or the key set and the map stop lining up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
       return "com.evsara.golfapp.presentation.ui.scoring.start.StartScoringViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindingModule {
    private BindingModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map under the same string key. Hilt gets
     * the actual instance from StartScoringViewModel_Factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evsara.golfapp.presentation.ui.scoring.start.StartScoringViewModel")
    public abstract ViewModel bindViewModel(StartScoringViewModel vm);
  }
}
