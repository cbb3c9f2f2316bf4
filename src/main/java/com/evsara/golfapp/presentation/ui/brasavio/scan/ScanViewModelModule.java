package com.evsara.golfapp.presentation.ui.brasavio.scan;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Links this module to ScanPaymentViewModel so the view-model map and key set include it.
 */
@wf.a_2(topLevelClass = ScanPaymentViewModel.class)
public final class ScanViewModelModule {
  private ScanViewModelModule() {
  }

  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class ScanViewModelBindsModule {
    private ScanViewModelBindsModule() {
    }

    /**
     * Puts the view model into the multibound map under its fully qualified class name. The string
     * must match provideKey() exactly.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ScanPaymentViewModel scanPaymentViewModel);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class ScanViewModelKeyModule {
    private ScanViewModelKeyModule() {
    }

    /**
     * Adds the same class-name key to the key set. A mismatch with the map key would leave the
     * view model unreachable.
     */
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModel";
    }
  }
}
