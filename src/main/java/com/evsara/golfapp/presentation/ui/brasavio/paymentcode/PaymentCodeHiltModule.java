/*
 * Registers PaymentCodeViewModel with Hilt. The nested binding module adds it to the string-keyed
 * view model map in ViewModelComponent, and the key provider adds the same string to the key set
 * in ActivityRetainedComponent. The two strings must stay identical and equal to the class's fully
 * qualified name.
 */
package com.evsara.golfapp.presentation.ui.brasavio.paymentcode;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
  topLevelClass = PaymentCodeViewModel.class
)
public final class PaymentCodeHiltModule {
  private PaymentCodeHiltModule() {
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class PaymentCodeViewModelBinding {
    private PaymentCodeViewModelBinding() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(PaymentCodeViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class PaymentCodeViewModelKeyProvider {
    private PaymentCodeViewModelKeyProvider() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the StringKey on bind character for character, or the map entry and the key set
      // entry no longer pair up.
      return
          "com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModel";
    }
  }
}
