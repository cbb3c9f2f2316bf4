/*
 * Registers BrasaVioViewModel with Hilt twice. BindsModule adds it to the ViewModel map in
 * ViewModelComponent, keyed by its fully qualified class name. ViewModelKeyModule adds the same
 * name to the key set in ActivityRetainedComponent. A mismatch between the two strings would leave
 * the key set and the map naming different view models.
 */
package com.evsara.golfapp.presentation.ui.brasavio.tab;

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
    topLevelClass = BrasaVioViewModel.class
)
public final class BrasaVioViewModelHiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private BrasaVioViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BrasaVioViewModel vm);
  }

  // Adds the view model's class name to Hilt's set of view model keys.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideBrasaVioViewModelKey() {
      // Must equal the @StringKey on bindViewModel exactly.
      return "com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModel";
    }
  }
}
