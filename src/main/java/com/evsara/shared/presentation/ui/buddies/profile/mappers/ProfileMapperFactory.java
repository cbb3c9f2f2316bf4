/*
 * Supplies ProfileBuddyViewDataMapper objects to Dagger. get() and newInstance() build a new
 * mapper with no arguments on every call, while create() returns one shared factory object, which
 * holds no state.
 */
package com.evsara.shared.presentation.ui.buddies.profile.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileMapperFactory implements Factory<ProfileBuddyViewDataMapper> {
  @Override
  public ProfileBuddyViewDataMapper get() {
    return newInstance();
  }

  public static ProfileMapperFactory create() {
    return ProfileMapperFactoryHolder.INSTANCE;
  }

  public static ProfileBuddyViewDataMapper newInstance() {
    return new ProfileBuddyViewDataMapper();
  }

  /**
   * This holder defers building the shared factory until create() first touches it, and JVM class
   * initialization runs that setup once without locking.
   */
  private static final class ProfileMapperFactoryHolder {
    private static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();
  }
}
