/*
 * Supplies the key-set string for SignOnCodeViewModel as a Dagger Factory, sharing a single
 * factory instance held in a nested holder class.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SignOnCodeViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so instance and static callers get the same string.
    return provideKeySet();
  }

  public static SignOnCodeViewModelKeySetFactory create() {
    // Returns the same INSTANCE on every call; it is created only when InstanceHolder is first
    // loaded, on the first call.
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // The key from provide passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SignOnCodeViewModelHiltModule.SignOnCodeViewModelKey.provide());
  }

  private static final class InstanceHolder {
    private static final SignOnCodeViewModelKeySetFactory INSTANCE = new SignOnCodeViewModelKeySetFactory();

    static SignOnCodeViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
