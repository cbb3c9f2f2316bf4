/*
 * Registers ScanPaymentViewModel with Hilt through two nested modules. One module binds the view
 * model into the ViewModel map under its class name inside ViewModelComponent. The other adds the
 * same name to the key set inside ActivityRetainedComponent.
 */
package com.evsara.golfapp.presentation.ui.brasavio.scan;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ScanPaymentViewModel.class)
public final class ScanViewModelModule {
  /**
   * The private constructor means the outer class serves only as a namespace for the two modules.
   */
  private ScanViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ScanViewModelBindsModule {
    private ScanViewModelBindsModule() {
    }

    /**
     * This StringKey and the literal returned by provideKey must stay identical, because Hilt
     * matches the requested view model's class name against both.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ScanPaymentViewModel scanPaymentViewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ScanViewModelKeyModule {
    private ScanViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModel";
    }
  }
}
