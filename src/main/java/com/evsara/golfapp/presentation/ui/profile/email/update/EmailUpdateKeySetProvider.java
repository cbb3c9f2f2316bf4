/*
 * Supplies, as a Dagger Factory, the Hilt view-model key string for EmailUpdateViewModel by
 * calling the key module's viewModelKey and checking the result is not null. One instance lives in
 * a lazily loaded holder class, so every create call returns that same object.
 */
package com.evsara.golfapp.presentation.ui.profile.email.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmailUpdateKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static EmailUpdateKeySetProvider create() {
    return EmailUpdateKeySetProviderHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if viewModelKey returns null, so a missing key fails at this
    // point.
    return Preconditions.checkNotNullFromProvides(EmailUpdateViewModelHiltModules.EmailUpdateViewModelKeyModule.viewModelKey());
  }

  private static final class EmailUpdateKeySetProviderHolder {
    private static final EmailUpdateKeySetProvider INSTANCE = new EmailUpdateKeySetProvider();
  }
}
