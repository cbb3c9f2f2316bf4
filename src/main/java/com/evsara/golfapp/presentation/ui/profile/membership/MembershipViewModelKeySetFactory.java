/*
 * Exposes, through the Factory interface, the string key under which MembershipViewModel is
 * registered, taken from the key module's provides method. create() returns one shared instance
 * held in a nested holder class, because the factory has no state of its own.
 */
package com.evsara.golfapp.presentation.ui.profile.membership;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MembershipViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MembershipViewModelKeySetFactory create() {
    // The JVM initialises InstanceHolder on first access, so the single instance is built lazily
    // and exactly once without explicit locking.
    return MembershipViewModelKeySetFactory.InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // Preconditions.checkNotNullFromProvides wraps the module's return value; the key is a constant, so this always
    // yields the same string.
    return Preconditions.checkNotNullFromProvides(MembershipViewModelModule.MembershipViewModelKeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final MembershipViewModelKeySetFactory INSTANCE = new MembershipViewModelKeySetFactory();

    static MembershipViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
