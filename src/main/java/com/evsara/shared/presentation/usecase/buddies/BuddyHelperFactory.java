/*
 * Returns a new SearchBuddyUseCase from each get or newInstance call, using its no-argument
 * constructor, and holds no state of its own.
 */
package com.evsara.shared.presentation.usecase.buddies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuddyHelperFactory implements Factory<SearchBuddyUseCase> {
  @Override
  public SearchBuddyUseCase get() {
    return newInstance();
  }

  public static BuddyHelperFactory create() {
    // Every create call returns the same shared factory from the lazily initialized holder.
    return InstanceHolder.INSTANCE;
  }

  public static SearchBuddyUseCase newInstance() {
    return new SearchBuddyUseCase();
  }

  private static final class InstanceHolder {
    private static final BuddyHelperFactory INSTANCE = new BuddyHelperFactory();
  }
}
