/*
 * Registers SearchPayeesViewModel with Hilt through two nested modules. A Binds entry maps the
 * view model's class name to the instance in ViewModelComponent. A Provides entry adds the same
 * name to the key set in ActivityRetainedComponent.
 */
package com.evsara.golfapp.presentation.ui.brasavio.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SearchPayeesViewModel.class)
public final class SearchViewModelModule {
  /**
   * Private constructors here and in the nested modules block instantiation, since Dagger uses
   * only the abstract binding and the static provider method.
   */
  private SearchViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SearchViewModelBindsModule {
    private SearchViewModelBindsModule() {
    }

    /**
     * Keep this key identical to the literal in provideKey, because Hilt finds the view model by
     * its class name in both the key set and the map; renaming the class requires updating both
     * strings.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchPayeesViewModel searchPayeesViewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SearchViewModelKeyModule {
    private SearchViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModel";
    }
  }
}
