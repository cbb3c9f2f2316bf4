/*
 * Hands Dagger the ResetPasswordViewModel key string as a stateless Factory. It delegates to
 * ViewModelKeyModule.bindViewModelKey so the generated component can add the string to the Hilt
 * view model key set.
 */
package com.evsara.golfapp.presentation.ui.onboarding.resetpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ResetPasswordKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ResetPasswordKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // Fails with a NullPointerException if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModelModule.ViewModelKeyModule.bindViewModelKey());
  }

  /**
   * The JVM builds INSTANCE once, when instance() is first called, so create() returns the same
   * object every time.
   */
  private static final class InstanceHolder {
    private static final ResetPasswordKeySetProvider INSTANCE = new ResetPasswordKeySetProvider();

    static ResetPasswordKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
