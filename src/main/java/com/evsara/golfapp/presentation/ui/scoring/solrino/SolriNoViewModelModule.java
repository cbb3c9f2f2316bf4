/*
 * Makes SolriNoViewModel findable by Hilt through two nested modules. ViewModelKeyModule adds its
 * fully qualified name to the key set in the activity-retained component. ViewModelBindingModule
 * binds the instance into the view model map under that same name in the view model component.
 * Neither module can be instantiated, and the key module's method is static.
 */
package com.evsara.golfapp.presentation.ui.scoring.solrino;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Ties these nested modules to SolriNoViewModel so they are included whenever that class is
 * processed.
 */
@OriginatingElement(
    topLevelClass = SolriNoViewModel.class
)
public final class SolriNoViewModelModule {
  private SolriNoViewModelModule() {
  }

  @Module
  @InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provideViewModelKey() {
      // This string must match the @StringKey on bindViewModel exactly, and
      // SolriNoViewModelKeySetProvider reads this value directly.
      return "com.evsara.golfapp.presentation.ui.scoring.solrino.SolriNoViewModel";
    }
  }

  @Module
  @InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public static abstract class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.scoring.solrino.SolriNoViewModel")
    public abstract ViewModel bindViewModel(SolriNoViewModel viewModel);
  }
}
