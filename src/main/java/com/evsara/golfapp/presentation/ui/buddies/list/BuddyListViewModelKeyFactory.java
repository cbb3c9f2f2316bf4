/*
 * Supplies the KeySet-qualified string for BuddyListViewModel: get and provideKey both return
 * KeyModule.provideViewModelKey's literal after the null check. create always hands out the one
 * factory held by InstanceHolder.
 */
package com.evsara.golfapp.presentation.ui.buddies.list;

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
public final class BuddyListViewModelKeyFactory implements Factory<String> {

  public static BuddyListViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Preconditions.checkNotNullFromProvides rejects a null key before it reaches the map.
   */
  public static String provideKey() {
    return Preconditions
        .checkNotNullFromProvides(BuddyListViewModelHiltModules.KeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The JVM loads this class only once, on the first getInstance call, so INSTANCE is created
   * lazily and every create call returns it.
   */
  private static final class InstanceHolder {

    private static final BuddyListViewModelKeyFactory INSTANCE = new BuddyListViewModelKeyFactory();

    static BuddyListViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
