/*
 * Supplies the ValidateAccountViewModel key string from
 * ValidateAccountViewModelKeyModule.provideKey, through one shared, stateless factory instance.
 */
package com.evsara.golfapp.presentation.ui.profile.validateaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValidateAccountViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ValidateAccountViewModelKeySetFactory create() {
    // Always returns the same instance. InstanceHolder creates it once, when that class is first
    // initialized on this call.
    return ValidateAccountViewModelKeySetFactory.InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if provideKey returns null. provideKey returns a literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(ValidateAccountViewModelModule.ValidateAccountViewModelKeyModule.provideKey());
  }

  private static final class InstanceHolder {
    private static final ValidateAccountViewModelKeySetFactory INSTANCE = new ValidateAccountViewModelKeySetFactory();
  }
}
