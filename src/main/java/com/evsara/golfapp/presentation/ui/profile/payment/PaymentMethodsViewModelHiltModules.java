/*
 * Registers PaymentMethodsViewModel with Hilt's view model lookup through two modules that must
 * agree on one string key, the class's fully qualified name. The binding module, in the view-model
 * component, puts the instance into a map of ViewModel under that key. The key module, in the
 * activity-retained component, adds the same string to a key set.
 */
package com.evsara.golfapp.presentation.ui.profile.payment;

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
    topLevelClass = PaymentMethodsViewModel.class
)
public final class PaymentMethodsViewModelHiltModules {
  /**
   * The private constructor stops this class from being instantiated; it only groups the nested
   * modules.
   */
  private PaymentMethodsViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PaymentMethodsViewModelBindingModule {
    private PaymentMethodsViewModelBindingModule() {
    }

    /**
     * This key must match the string that viewModelKey returns, otherwise the map entry and the
     * key-set entry name different view models.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PaymentMethodsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PaymentMethodsViewModelKeyModule {
    private PaymentMethodsViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModel";
    }
  }
}
