/*
 * Supplies FeedItemUpdateStore objects: get and newInstance each call the no-argument constructor,
 * and create returns the factory held in InstanceHolder.
 */
package com.evsara.shared.presentation.ui.feed.list.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The activity-retained scope is metadata only; nothing in this class reuses a store between get
 * calls.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class FeedListUtilsFactory implements Factory<FeedItemUpdateStore> {
  @Override
  public FeedItemUpdateStore get() {
    return newInstance();
  }

  public static FeedListUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedItemUpdateStore newInstance() {
    return new FeedItemUpdateStore();
  }

  private static final class InstanceHolder {
    private static final FeedListUtilsFactory INSTANCE = new FeedListUtilsFactory();
  }
}
