package com.evsara.golfapp.presentation.ui.feed.course;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Marks this module as belonging to CourseProfileViewModel for the Hilt view model aggregation.
 */
@wf.a_2(topLevelClass = CourseProfileViewModel.class)
public final class CourseViewModelModule {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private CourseViewModelModule() {
  }

  // Binds the view model into the map keyed by its class name
  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * The string key must equal the view model's fully qualified class name, or the map lookup for
     * this view model will miss.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.feed.course.CourseProfileViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(CourseProfileViewModel vm);
  }

  // Contributes the view model's class name to the key set
  @h_2
  @InstallIn(of.b_2.class)
  public static final class CourseProfileViewModelKey {
    private CourseProfileViewModelKey() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static java.lang.String viewModelClassName() {
      // Must stay identical to the key string in ViewModelBindingModule; a rename of the class
      // needs both updated.
      return "com.evsara.golfapp.presentation.ui.feed.course.CourseProfileViewModel";
    }
  }
}
