/*
 * Hands out the giveaway list view model's registration key by calling the key module's provide
 * method through a null check, using one lazily created shared factory instance that holds no
 * state.
 */
package com.evsara.golfapp.presentation.ui.giveaways.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class GiveawayListKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySetName();
  }

  public static GiveawayListKeySetFactory create() {
    return GiveawayListKeySetFactory.InstanceHolder.instance();
  }

  public static String keySetName() {
    // Throws a NullPointerException if provide ever returns null, instead of passing null into the
    // key set.
    return Preconditions.checkNotNullFromProvides(GiveawayListViewModelHilt.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GiveawayListKeySetFactory INSTANCE = new GiveawayListKeySetFactory();

    static GiveawayListKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
