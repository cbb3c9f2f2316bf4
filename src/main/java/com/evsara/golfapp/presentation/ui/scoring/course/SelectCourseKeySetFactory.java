/*
 * Supplies the course-selection view model's class name as a String, taken from the key module's
 * viewModelClassName, with a null result rejected; a single shared factory object comes from a
 * holder class.
 */
package com.evsara.golfapp.presentation.ui.scoring.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SelectCourseKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static SelectCourseKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(SelectCourseViewModelModule.SelectCourseKeyModule.viewModelClassName());
  }

  /**
   * The JVM initializes this holder once, on the first call to instance(), so INSTANCE is created
   * lazily without extra locking.
   */
  private static final class InstanceHolder {
    private static final SelectCourseKeySetFactory INSTANCE = new SelectCourseKeySetFactory();

    static SelectCourseKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
