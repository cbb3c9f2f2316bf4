/*
 * Supplies CourseProfileAnalyticsHolder objects through its no-argument constructor; get() and
 * newInstance() give the same result, while create() always returns one shared factory.
 */
package com.evsara.golfapp.presentation.ui.feed.commons.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class FeedCommonsUtilsFactory implements Factory<CourseProfileAnalyticsHolder> {
  @Override
  public CourseProfileAnalyticsHolder get() {
    return newInstance();
  }

  public static FeedCommonsUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseProfileAnalyticsHolder newInstance() {
    return new CourseProfileAnalyticsHolder();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create() call, so the JVM builds this shared factory
     * only once, even with concurrent first calls.
     */
    private static final FeedCommonsUtilsFactory INSTANCE = new FeedCommonsUtilsFactory();
  }
}
