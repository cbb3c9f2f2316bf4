/*
 * Registers MidaZoCheckoutViewModel with Hilt in two parts: BindsModule puts the constructed view
 * model into the HiltViewModelMap in the ViewModelComponent, and KeyModule adds a key string to
 * the HiltViewModelMap.KeySet in the ActivityRetainedComponent.
 */
package com.evsara.golfapp.presentation.ui.vellevex.checkout;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the Hilt bindings that put MidaZoCheckoutViewModel into the view model map under its
 * fully qualified class name.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MidaZoCheckoutViewModel.class)
public final class MidaZoCheckoutViewModelHiltModules {
  private MidaZoCheckoutViewModelHiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.vellevex.checkout.MidaZoCheckoutViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MidaZoCheckoutViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Identical to the StringKey on bindViewModel; keeping both strings equal ties this key set
      // entry to that map entry, and HiltViewModelKeySet returns this value.
      return "com.evsara.golfapp.presentation.ui.vellevex.checkout.MidaZoCheckoutViewModel";
    }
  }
}
