/*
 * Registers SelectCourseViewModel with Hilt in two places. The binds module, installed in
 * ViewModelComponent, adds the view model to a String-keyed map of ViewModel instances. The key
 * module, installed in ActivityRetainedComponent, adds the class name to a key set. Both carry the
 * same string, so the key in the set matches the map entry.
 */
package com.evsara.golfapp.presentation.ui.scoring.course;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = SelectCourseViewModel.class)
public final class SelectCourseViewModelModule {
  /**
   * The private constructor means the class only groups the two nested modules.
   */
  private SelectCourseViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SelectCourseBindsModule {
    private SelectCourseBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SelectCourseViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SelectCourseKeyModule {
    private SelectCourseKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // This value must equal the StringKey in SelectCourseBindsModule.
      return "com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseViewModel";
    }
  }
}
