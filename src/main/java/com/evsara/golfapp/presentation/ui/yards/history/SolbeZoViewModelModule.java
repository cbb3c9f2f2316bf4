/*
 * Holds two Hilt modules that must agree on one string. The binds module, installed in
 * ViewModelComponent, puts SolbeZoViewModel into the HiltViewModelMap under its fully qualified
 * class name. The key module, installed in ActivityRetainedComponent, adds that same name to the
 * HiltViewModelMap.KeySet set.
 */
package com.evsara.golfapp.presentation.ui.yards.history;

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

/**
 * Registers SolbeZoViewModel with Hilt in two halves: the view model binding and its class
 * name key.
 */
@OriginatingElement(
    topLevelClass = SolbeZoViewModel.class
)
public final class SolbeZoViewModelModule {
  private SolbeZoViewModelModule() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class SolbeZoViewModelBindsModule {
    private SolbeZoViewModelBindsModule() {
    }

    // A @Binds method has no body; Dagger supplies the SolbeZoViewModel binding itself as the
    // ViewModel value in the map.
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.yards.history.SolbeZoViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SolbeZoViewModel viewModel);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class SolbeZoViewModelKeyModule {
    private SolbeZoViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      // Must match the @StringKey above character for character; SolbeZoKeySetProvider returns
      // this same value.
      return "com.evsara.golfapp.presentation.ui.yards.history.SolbeZoViewModel";
    }
  }
}
