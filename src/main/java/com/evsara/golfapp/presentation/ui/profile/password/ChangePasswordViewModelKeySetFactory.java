/*
 * Supplies, through the Factory interface, the string key that registers ChangePasswordViewModel,
 * read from the key module's provides method. create() hands out one shared instance kept in a
 * nested holder class, since the factory holds no state.
 */
package com.evsara.golfapp.presentation.ui.profile.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangePasswordViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ChangePasswordViewModelKeySetFactory create() {
    // InstanceHolder is initialised by the JVM on first access, so the instance is created lazily
    // and only once without explicit synchronisation.
    return ChangePasswordViewModelKeySetFactory.InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // The value passed through Preconditions.checkNotNullFromProvides is a string literal, so the result is the same on
    // every call.
    return Preconditions.checkNotNullFromProvides(ChangePasswordViewModelModule.ChangePasswordViewModelKeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final ChangePasswordViewModelKeySetFactory INSTANCE = new ChangePasswordViewModelKeySetFactory();

    static ChangePasswordViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
