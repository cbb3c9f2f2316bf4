/*
 * Supplies as a Dagger factory the string that
 * CourseViewModelModule.CourseProfileViewModelKey.viewModelClassName returns, under the
 * HiltViewModelMap.KeySet qualifier. It has no dependencies, so one shared instance serves every
 * caller of create.
 */
package com.evsara.golfapp.presentation.ui.feed.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CourseViewModelKeySetProvider implements Factory<java.lang.String> {
  @Override
  public java.lang.String get() {
    return provideKeySetKey();
  }

  public static CourseViewModelKeySetProvider create() {
    return CourseViewModelKeySetHolder.instance();
  }

  public static java.lang.String provideKeySetKey() {
    // Preconditions.checkNotNullFromProvides guards the binding against a null return from viewModelClassName.
    return Preconditions.checkNotNullFromProvides(CourseViewModelModule.CourseProfileViewModelKey.viewModelClassName());
  }

  // Holds the single shared factory instance
  private static final class CourseViewModelKeySetHolder {
    private static final CourseViewModelKeySetProvider INSTANCE = new CourseViewModelKeySetProvider();

    static CourseViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
