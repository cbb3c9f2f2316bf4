/*
 * Supplies CourseSourceHolder objects: get forwards to newInstance, which uses the no-argument
 * constructor, and create returns the single factory kept in InstanceHolder.
 */
package com.evsara.shared.presentation.ui.course.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CourseCommonUtilsFactory implements Factory<CourseSourceHolder> {
  /**
   * Although the metadata names the activity-retained scope, this method returns a new holder on
   * every call.
   */
  @Override
  public CourseSourceHolder get() {
    return newInstance();
  }

  public static CourseCommonUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseSourceHolder newInstance() {
    return new CourseSourceHolder();
  }

  private static final class InstanceHolder {
    private static final CourseCommonUtilsFactory INSTANCE = new CourseCommonUtilsFactory();
  }
}
