/*
 * Supplies the string key that marks WelcomeViewModel in the HiltViewModelMap.KeySet set. It reads
 * the key from WelcomeViewModelKeyModule, so the string is defined in one place.
 */
package com.evsara.golfapp.presentation.ui.onboarding.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WelcomeViewModelKeySetProvider implements Factory<String> {
  public static WelcomeViewModelKeySetProvider getInstance() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // Throws if the module method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(WelcomeViewModelModule.WelcomeViewModelKeyModule.welcomeViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * The nested holder defers creating the single shared factory until getInstance first runs; the
   * JVM initializes it once.
   */
  private static final class InstanceHolder {
    private static final WelcomeViewModelKeySetProvider INSTANCE = new WelcomeViewModelKeySetProvider();

    static WelcomeViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
