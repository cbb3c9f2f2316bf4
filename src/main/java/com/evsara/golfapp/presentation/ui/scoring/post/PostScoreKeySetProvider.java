/*
 * Supplies the key-set string for PostScoreViewModel as a Dagger Factory. get and the static
 * provideKeySet both return the string from ClassNameKey.provideKey, and create always hands back
 * one shared instance kept in a nested holder class.
 */
package com.evsara.golfapp.presentation.ui.scoring.post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PostScoreKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PostScoreKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provideKey returns null, so a null never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(PostScoreViewModelModule.ClassNameKey.provideKey());
  }

  private static final class InstanceHolder {
    private static final PostScoreKeySetProvider INSTANCE = new PostScoreKeySetProvider();

    static PostScoreKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
