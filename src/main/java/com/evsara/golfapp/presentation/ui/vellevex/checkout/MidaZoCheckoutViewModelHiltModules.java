package com.evsara.golfapp.presentation.ui.vellevex.checkout;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Holds the Hilt bindings that put MidaZoCheckoutViewModel into the view model map under its
 * fully qualified class name.
 */
@wf.a_2(topLevelClass = MidaZoCheckoutViewModel.class)
public final class MidaZoCheckoutViewModelHiltModules {
  private MidaZoCheckoutViewModelHiltModules() {
  }

  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map keyed by the string below; that key must equal the one
     * returned by KeyModule.provideKey, or the lookup will miss it.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.vellevex.checkout.MidaZoCheckoutViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MidaZoCheckoutViewModel viewModel);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the class's fully qualified name written out as text, so renaming or moving the
     * class needs this string changed with it.
     */
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.vellevex.checkout.MidaZoCheckoutViewModel";
    }
  }
}
