/*
 * Supplies the ProfileViewModel key string by delegating to ProfileViewModelKeyModule.provideKey,
 * and shares one stateless factory instance.
 */
package com.evsara.golfapp.presentation.ui.profile.tab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ProfileViewModelKeySetFactory create() {
    // Always returns the same instance, which the JVM creates once when InstanceHolder is first
    // initialized.
    return ProfileViewModelKeySetFactory.InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provideKey returns null. provideKey returns a string
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(ProfileViewModelModule.ProfileViewModelKeyModule.provideKey());
  }

  private static final class InstanceHolder {
    private static final ProfileViewModelKeySetFactory INSTANCE = new ProfileViewModelKeySetFactory();
  }
}
