/*
 * Supplies SelectedAddressHolder objects: get delegates to newInstance, which calls the
 * no-argument constructor, so every call gives a separate holder.
 */
package com.evsara.shared.presentation.ui.giveaway.address.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The activity-retained scope is recorded but not applied here; any sharing of one holder has to
 * happen where this factory is used.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class AddressUtilsFactory implements Factory<SelectedAddressHolder> {
  @Override
  public SelectedAddressHolder get() {
    return newInstance();
  }

  public static AddressUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedAddressHolder newInstance() {
    return new SelectedAddressHolder();
  }

  private static final class InstanceHolder {
    private static final AddressUtilsFactory INSTANCE = new AddressUtilsFactory();
  }
}
