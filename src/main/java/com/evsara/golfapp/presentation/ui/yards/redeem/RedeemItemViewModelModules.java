/*
 * Registers RedeemItemViewModel with Hilt through two modules installed in different components:
 * one contributes its key string to the key set in the activity-retained component, the other
 * binds the class into the ViewModel map inside the ViewModel component. Both strings must match
 * each other and the class's fully qualified name for Hilt to locate it.
 */
package com.evsara.golfapp.presentation.ui.yards.redeem;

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

/**
 * Hilt modules that register RedeemItemViewModel under its class name in the ViewModel key set
 * and ViewModel map.
 */
@OriginatingElement(
    topLevelClass = RedeemItemViewModel.class
)
public final class RedeemItemViewModelModules {
  private RedeemItemViewModelModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RedeemItemViewModelKeyModule {
    // Prevent instantiation
    private RedeemItemViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Renaming or moving RedeemItemViewModel requires updating this string and the StringKey
      // below together.
      return "com.evsara.golfapp.presentation.ui.yards.redeem.RedeemItemViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RedeemItemViewModelBindingModule {
    // Prevent instantiation
    private RedeemItemViewModelBindingModule() {
    }

    @Binds
    @StringKey("com.evsara.golfapp.presentation.ui.yards.redeem.RedeemItemViewModel")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RedeemItemViewModel vm);
  }
}
