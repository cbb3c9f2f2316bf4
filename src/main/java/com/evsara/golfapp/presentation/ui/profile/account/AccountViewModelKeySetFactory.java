/*
 * Supplies the AccountViewModel key string as a Dagger Factory by delegating to the module's
 * provideKey. It holds no state, so one shared instance serves every caller, created by the holder
 * class on the first call to create().
 */
package com.evsara.golfapp.presentation.ui.profile.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    // Nothing is cached; each call obtains the key again and runs it through the null check.
    return provideKeySet();
  }

  public static AccountViewModelKeySetFactory create() {
    return AccountKeySetInstanceHolder.INSTANCE;
  }

  /**
   * Wraps the module's key in Preconditions.checkNotNullFromProvides, so the returned key is checked rather than passed
   * through unchecked.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(AccountViewModelHiltModules.ViewModelKeyModule.provideKey());
  }

  private static final class AccountKeySetInstanceHolder {
    private static final AccountViewModelKeySetFactory INSTANCE = new AccountViewModelKeySetFactory();
  }
}
