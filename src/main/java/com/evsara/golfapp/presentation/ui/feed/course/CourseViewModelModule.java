/*
 * Registers CourseProfileViewModel with Hilt in two places. ViewModelBindingModule puts it into
 * the HiltViewModelMap-qualified map of ViewModel under a string key, and
 * CourseProfileViewModelKey adds the same string to the key set. The outer class only groups these
 * two modules, and its private constructor prevents instances.
 */
package com.evsara.golfapp.presentation.ui.feed.course;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CourseProfileViewModel.class)
public final class CourseViewModelModule {
  private CourseViewModelModule() {
  }

  // Binds the view model into the map keyed by its class name
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * The StringKey literal must stay identical to the string returned by viewModelClassName. If
     * the class is renamed or moved, both must change together or the map key and the key-set
     * entry stop matching.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.feed.course.CourseProfileViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(CourseProfileViewModel vm);
  }

  // Contributes the view model's class name to the key set
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CourseProfileViewModelKey {
    private CourseProfileViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static java.lang.String viewModelClassName() {
      return "com.evsara.golfapp.presentation.ui.feed.course.CourseProfileViewModel";
    }
  }
}
