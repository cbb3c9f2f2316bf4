/*
 * Supplies this view model's key string as a String binding qualified with
 * HiltViewModelMap.KeySet. It reuses PaymentMethodsViewModelKeyModule.viewModelKey() and passes
 * the result through checkNotNullFromProvides, which rejects null. The factory holds no state, so
 * create() returns one shared instance kept in a lazily loaded holder class.
 */
package com.evsara.golfapp.presentation.ui.profile.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentMethodsViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static PaymentMethodsViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodsViewModelHiltModules.PaymentMethodsViewModelKeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    private static final PaymentMethodsViewModelKeySetProvider INSTANCE = new PaymentMethodsViewModelKeySetProvider();
  }
}
