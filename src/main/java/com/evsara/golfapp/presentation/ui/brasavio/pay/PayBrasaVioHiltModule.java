/*
 * Registers PayBrasaVioViewModel with Hilt in two halves. A binding puts the view model into the
 * string-keyed map of ViewModelComponent, and a provider adds the same key string to the key set
 * of ActivityRetainedComponent. Both strings are the fully qualified class name, so renaming or
 * moving the view model means updating both.
 */
package com.evsara.golfapp.presentation.ui.brasavio.pay;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the two bindings that register PayBrasaVioViewModel with Hilt's view model map.
 */
@dagger.hilt.codegen.OriginatingElement(
  topLevelClass = PayBrasaVioViewModel.class
)
public final class PayBrasaVioHiltModule {
  /**
   * The private constructor keeps this outer holder from being instantiated outside the class.
   */
  private PayBrasaVioHiltModule() {
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class PayBrasaVioViewModelBinding {
    private PayBrasaVioViewModelBinding() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(PayBrasaVioViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class PayBrasaVioViewModelKeyProvider {
    private PayBrasaVioViewModelKeyProvider() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioViewModel";
    }
  }
}
