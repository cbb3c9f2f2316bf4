/*
 * Supplies Hilt's key-set string for BuddyRequestsTabViewModel. It calls the key module's
 * provideViewModelKey and checks that the result is not null, which always holds for its constant.
 */
package com.evsara.golfapp.presentation.ui.buddies.list.requests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BuddyRequestsTabViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BuddyRequestsTabViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(BuddyRequestsTabViewModelHiltModules.BuddyRequestsTabViewModelKeyModule.provideViewModelKey());
  }

  /**
   * The holder is initialized only when create first touches it, so the one shared instance is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final BuddyRequestsTabViewModelKeySetProvider INSTANCE = new BuddyRequestsTabViewModelKeySetProvider();
  }
}
