package com.evsara.golfapp.presentation.ui.giveaways.address;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Holder for the two Hilt modules that register DeliveryAddressViewModel; the class itself is
 * never instantiated.
 */
@wf.a_2(
    topLevelClass = DeliveryAddressViewModel.class
)
public final class DeliveryAddressViewModelModule {
  private DeliveryAddressViewModelModule() {
  }

  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class DeliveryAddressViewModelBindingModule {
    private DeliveryAddressViewModelBindingModule() {
    }

    /**
     * The map key string must equal the class name returned by viewModelKey(), or the view model
     * can't be looked up.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(DeliveryAddressViewModel viewModel);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class DeliveryAddressViewModelKeyModule {
    private DeliveryAddressViewModelKeyModule() {
    }

    // Contributes the view model's class name to Hilt's set of view model keys
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Changing this string without changing the map key above breaks the lookup of this view
      // model.
      return "com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModel";
    }
  }
}
