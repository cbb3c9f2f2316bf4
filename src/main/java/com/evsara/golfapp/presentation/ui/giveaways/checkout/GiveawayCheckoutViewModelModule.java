package com.evsara.golfapp.presentation.ui.giveaways.checkout;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Holder for the Hilt modules that register GiveawayCheckoutViewModel; the private constructor
 * prevents instantiation.
 */
@wf.a_2(
    topLevelClass = GiveawayCheckoutViewModel.class
)
public final class GiveawayCheckoutViewModelModule {
  private GiveawayCheckoutViewModelModule() {
  }

  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class GiveawayCheckoutViewModelBindingModule {
    private GiveawayCheckoutViewModelBindingModule() {
    }

    /**
     * The map key string must equal viewModelKey()'s return value for the view model to be found.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.giveaways.checkout.GiveawayCheckoutViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(GiveawayCheckoutViewModel viewModel);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class GiveawayCheckoutViewModelKeyModule {
    private GiveawayCheckoutViewModelKeyModule() {
    }

    // Contributes the view model's class name to Hilt's set of view model keys
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Keep this in step with the map key string on bind(); a mismatch breaks the lookup of this
      // view model.
      return "com.evsara.golfapp.presentation.ui.giveaways.checkout.GiveawayCheckoutViewModel";
    }
  }
}
