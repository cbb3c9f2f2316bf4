/*
 * Registers WhoToPayViewModel with Hilt's view-model lookup in two halves. A ViewModelComponent
 * module binds the view model into the HiltViewModelMap under its fully qualified class name. An
 * ActivityRetainedComponent module adds that same string to the HiltViewModelMap.KeySet. The two
 * strings must match character for character, because the key set lists which view models exist
 * and the map supplies the instance stored under that key.
 */
package com.evsara.golfapp.presentation.ui.brasavio.whotopay;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = WhoToPayViewModel.class
)
public final class WhoToPayHiltModule {
  /**
   * The private constructor keeps code outside this class from instantiating it; the class only
   * groups the two nested modules and carries the OriginatingElement link.
   */
  private WhoToPayHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WhoToPayBindingModule {
    private WhoToPayBindingModule() {
    }

    /**
     * No body is needed: Dagger satisfies this method with the WhoToPayViewModel it can build,
     * upcast to ViewModel and stored under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(WhoToPayViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WhoToPayKeyModule {
    private WhoToPayKeyModule() {
    }

    /**
     * Contributes the same class-name key to the key set for the activity-retained component.
     */
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayViewModel";
    }
  }
}
