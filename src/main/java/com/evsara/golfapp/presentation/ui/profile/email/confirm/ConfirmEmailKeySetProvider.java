/*
 * Supplies, as a Dagger Factory, the Hilt view-model key string for ConfirmEmailUpdateViewModel by
 * calling the key module's viewModelKey and checking the result is not null. One instance is kept
 * in a lazily loaded holder class, so every create call returns that same object.
 */
package com.evsara.golfapp.presentation.ui.profile.email.confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmEmailKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ConfirmEmailKeySetProvider create() {
    return ConfirmEmailKeySetProviderHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if viewModelKey returns null, so a null key fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ConfirmEmailUpdateViewModelHiltModules.ConfirmEmailUpdateViewModelKeyModule.viewModelKey());
  }

  private static final class ConfirmEmailKeySetProviderHolder {
    private static final ConfirmEmailKeySetProvider INSTANCE = new ConfirmEmailKeySetProvider();
  }
}
