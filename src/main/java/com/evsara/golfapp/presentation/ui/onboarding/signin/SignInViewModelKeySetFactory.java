/*
 * Supplies the key-set string for SignInViewModel as a Dagger Factory, with one shared factory
 * instance held in a nested holder class.
 */
package com.evsara.golfapp.presentation.ui.onboarding.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SignInViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so the value is the same whether reached through an instance
    // or statically.
    return provideKeySet();
  }

  public static SignInViewModelKeySetFactory create() {
    // Every call returns the same INSTANCE; the holder class is loaded, and the instance created,
    // only on the first call.
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // Preconditions.checkNotNullFromProvides wraps the result of provide before it is returned.
    return Preconditions.checkNotNullFromProvides(SignInViewModelHiltModule.SignInViewModelKey.provide());
  }

  private static final class InstanceHolder {
    private static final SignInViewModelKeySetFactory INSTANCE = new SignInViewModelKeySetFactory();

    static SignInViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
