/*
 * Supplies the KeySet-qualified string for InviteBuddyViewModel by delegating to
 * KeyModule.provideViewModelKey, so get always returns that module's literal. One factory object
 * is shared: create returns the instance held by InstanceHolder.
 */
package com.evsara.golfapp.presentation.ui.buddies.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class InviteBuddyViewModelKeyFactory implements Factory<String> {

  public static InviteBuddyViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Wraps the key through Preconditions.checkNotNullFromProvides, so a null key from the module fails here and never
   * reaches the map.
   */
  public static String provideKey() {
    return Preconditions
        .checkNotNullFromProvides(InviteBuddyViewModelHiltModules.KeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The JVM initializes this holder class once, on the first getInstance call, so every create
   * call returns the same factory without any locking.
   */
  private static final class InstanceHolder {

    private static final InviteBuddyViewModelKeyFactory INSTANCE = new InviteBuddyViewModelKeyFactory();

    static InviteBuddyViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
