/*
 * Registers ScoreListViewModel with Hilt through a key-set entry in the activity-retained
 * component and a map binding in the view-model component. Both use the class's fully qualified
 * name as the key string. The key set marks the class as a Hilt view model, and the map supplies
 * the instance stored under the same key.
 */
package com.evsara.golfapp.presentation.ui.scoring.list;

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
 * Hilt modules that bind the {@link ScoreListViewModel}
 */
@OriginatingElement(
    topLevelClass = ScoreListViewModel.class
)
public final class ScoreListViewModelHiltModule {
  /**
   * This private constructor keeps the grouping class from being instantiated; only its nested
   * modules are used.
   */
  private ScoreListViewModelHiltModule() {
  }

  /**
   * The key to bind the {@link ScoreListViewModel}
   */
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  @Module
  public static final class ScoreListViewModelKeyProvider {
    private ScoreListViewModelKeyProvider() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This string must match the @StringKey in ScoreListViewModelBindsModule character for
      // character. A package move or class rename changes both strings.
      return "com.evsara.golfapp.presentation.ui.scoring.list.ScoreListViewModel";
    }
  }

  /**
   * Hilt Module that binds the ViewModel into the map
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ScoreListViewModelBindsModule {
    private ScoreListViewModelBindsModule() {
    }

    @IntoMap
    @HiltViewModelMap
    @Binds
    @StringKey(
        "com.evsara.golfapp.presentation.ui.scoring.list.ScoreListViewModel"
    )
    public abstract ViewModel bindViewModel(
        ScoreListViewModel vm);
  }
}
