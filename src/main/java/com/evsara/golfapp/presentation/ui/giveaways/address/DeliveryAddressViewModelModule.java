/*
 * Registers DeliveryAddressViewModel with Hilt in two parts. The binding module puts it into the
 * ViewModel map under its fully qualified class name in the view model component. The key module
 * adds that same name to the string key set in the activity-retained component.
 */
package com.evsara.golfapp.presentation.ui.giveaways.address;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DeliveryAddressViewModel.class
)
public final class DeliveryAddressViewModelModule {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private DeliveryAddressViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class DeliveryAddressViewModelBindingModule {
    private DeliveryAddressViewModelBindingModule() {
    }

    /**
     * Keep this map key identical to the string returned by viewModelKey below, or the key set and
     * the map will name different entries.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(DeliveryAddressViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DeliveryAddressViewModelKeyModule {
    private DeliveryAddressViewModelKeyModule() {
    }

    // Contributes the view model's class name to Hilt's set of view model keys
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must match the StringKey on bind above, character for character.
      return "com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModel";
    }
  }
}
