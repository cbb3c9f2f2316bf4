/*
 * Registers EnterScoreViewModel with Hilt in two places that must agree. A key-set entry is
 * provided in the activity-retained component, and a map binding is made in the view-model
 * component. Both use the class's fully qualified name as the string key. The key set marks the
 * class as a Hilt-injected view model, and the map entry supplies the instance stored under that
 * key.
 */
package com.evsara.golfapp.presentation.ui.scoring.enterscore;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that bind the {@link EnterScoreViewModel}
 */
@OriginatingElement(
    topLevelClass = EnterScoreViewModel.class
)
public final class EnterScoreViewModelHiltModule {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private EnterScoreViewModelHiltModule() {
  }

  /**
   * The key to bind the {@link EnterScoreViewModel}
   */
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  @Module
  public static final class EnterScoreViewModelKeyProvider {
    private EnterScoreViewModelKeyProvider() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This string must stay identical to the @StringKey in EnterScoreViewModelBindsModule.
      // Moving or renaming the class means updating both strings.
      return "com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreViewModel";
    }
  }

  /**
   * Hilt Module that binds the ViewModel into the map
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class EnterScoreViewModelBindsModule {
    private EnterScoreViewModelBindsModule() {
    }

    @IntoMap
    @HiltViewModelMap
    @Binds
    @StringKey(
        "com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreViewModel"
    )
    public abstract ViewModel bindViewModel(
        EnterScoreViewModel vm);
  }
}
