/*
 * Registers EnableLocationViewModel with Hilt in two parts. The key module adds the view model's
 * class name to the HiltViewModelMap.KeySet string set in ActivityRetainedComponent. The binding
 * module puts the view model into the ViewModel map of ViewModelComponent under the same string.
 * Both strings must be identical for the key and the map entry to refer to the same view model.
 */
package com.evsara.shared.presentation.ui.common.views.custom.location;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = EnableLocationViewModel.class
)
public final class EnableLocationViewModelModule {
  /**
   * The private constructor keeps the outer class from being instantiated, since it only groups
   * the two nested modules.
   */
  private EnableLocationViewModelModule() {
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class EnableLocationViewModelKeyModule {
    private EnableLocationViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // This literal must equal the StringKey on bind below, or the key set and the view model map
      // will not match.
      return "com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModel";
    }
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class EnableLocationViewModelBinding {
    private EnableLocationViewModelBinding() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(EnableLocationViewModel viewModel);
  }
}
