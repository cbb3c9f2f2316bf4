/*
 * Registers DailyDealsViewModel with Hilt through two nested modules keyed by the same fully
 * qualified class name. One adds the name to the HiltViewModelMap key set in the activity-retained
 * component. The other binds the view model into the string-keyed ViewModel map in the ViewModel
 * component.
 */
package com.evsara.golfapp.presentation.ui.vellevex.dailydeals;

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
 * Sets up Dagger and Hilt bindings needed to inject this ViewModel.
 */
@OriginatingElement(
    topLevelClass = DailyDealsViewModel.class
)
public final class DailyDealsViewModelModule {
  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the two
   * modules.
   */
  private DailyDealsViewModelModule() {
  }

  /**
   * Contains the key accessor used by Hilt.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DailyDealsKeyModule {
    private DailyDealsKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String dailyDealsViewModelName() {
      return "com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsViewModel";
    }
  }

  /**
   * Binds the ViewModel into the Hilt ViewModel map.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class DailyDealsBindingModule {
    private DailyDealsBindingModule() {
    }

    /**
     * This key must equal the string from dailyDealsViewModelName character for character.
     * Otherwise the key-set entry has no matching map entry.
     */
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModelLifecycle(DailyDealsViewModel viewModel);
  }
}
