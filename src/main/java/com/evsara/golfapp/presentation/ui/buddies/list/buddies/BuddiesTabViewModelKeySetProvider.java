/*
 * Supplies Hilt's key-set string for BuddiesTabViewModel. It calls the key module's
 * provideViewModelKey and checks that the result is not null, which always holds for its constant.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.buddies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BuddiesTabViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BuddiesTabViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(BuddiesTabViewModelHiltModules.BuddiesTabViewModelKeyModule.provideViewModelKey());
  }

  /**
   * The holder is initialized only on first access from create, so the single shared instance is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    private static final BuddiesTabViewModelKeySetProvider INSTANCE = new BuddiesTabViewModelKeySetProvider();
  }
}
