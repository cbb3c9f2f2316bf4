/*
 * Serves the add-on products view model's key string from its key module through one shared
 * factory instance that holds no state.
 */
package com.evsara.golfapp.presentation.ui.vellevex.addons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@SuppressWarnings("nullness:type.argument")
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MidaZoAddOnProductsViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySetValue();
  }

  public static MidaZoAddOnProductsViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySetValue() {
    // checkNotNullFromProvides throws if viewModelKey returns null, so a missing key surfaces here
    // and not later inside the key set.
    return Preconditions.checkNotNullFromProvides(MidaZoAddOnProductsViewModelModule.MidaZoAddOnProductsViewModelKeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    private static final MidaZoAddOnProductsViewModelKeySetProvider INSTANCE = new MidaZoAddOnProductsViewModelKeySetProvider();
  }
}
