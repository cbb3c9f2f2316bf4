/*
 * Supplies BuddiesAnalyticsDataHolder objects to the dependency graph. create hands out one shared
 * factory, while get and newInstance build a new holder with its no-argument constructor on every
 * call, so the factory itself never keeps a holder of its own.
 */
package com.evsara.golfapp.presentation.ui.buddies.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(
    value = "javax.inject.Singleton"
)
public final class CommonUtilsFactory implements Factory<BuddiesAnalyticsDataHolder> {

  public static CommonUtilsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static BuddiesAnalyticsDataHolder newInstance() {
    return new BuddiesAnalyticsDataHolder();
  }

  @Override
  public BuddiesAnalyticsDataHolder get() {
    return newInstance();
  }

  private static final class InstanceHolder {

    private static final CommonUtilsFactory INSTANCE = new CommonUtilsFactory();

    static CommonUtilsFactory getInstance() {
      return INSTANCE;
    }
  }
}
