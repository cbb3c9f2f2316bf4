/*
 * Supplies RefreshTrigger objects with no dependencies, building a new one on each get or
 * newInstance call.
 */
package com.evsara.shared.presentation.ui.feed.newpost.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class NewPostUtilsFactory implements Factory<RefreshTrigger> {
  @Override
  public RefreshTrigger get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, which is created lazily when InstanceHolder is first loaded.
   * The factory has no state, so sharing it does not link the triggers it builds.
   */
  public static NewPostUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshTrigger newInstance() {
    return new RefreshTrigger();
  }

  private static final class InstanceHolder {
    private static final NewPostUtilsFactory INSTANCE = new NewPostUtilsFactory();
  }
}
