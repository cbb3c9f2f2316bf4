/*
 * Supplies this view model's string key to the graph. It delegates to the key module's
 * viewModelKey and wraps the result in a not-null check, and create hands back one shared
 * instance.
 */
package com.evsara.golfapp.presentation.ui.giveaways.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DeliveryAddressViewModelKeySetProvider implements Factory<String> {
  public static DeliveryAddressViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // checkNotNullFromProvides throws if the provides method returns null. The method here returns
    // a string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(DeliveryAddressViewModelModule.DeliveryAddressViewModelKeyModule.viewModelKey());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * INSTANCE is built when this nested class is first initialised, which happens on the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final DeliveryAddressViewModelKeySetProvider INSTANCE = new DeliveryAddressViewModelKeySetProvider();

    static DeliveryAddressViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
