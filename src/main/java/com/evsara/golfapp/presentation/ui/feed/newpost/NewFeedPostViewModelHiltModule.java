package com.evsara.golfapp.presentation.ui.feed.newpost;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Hilt modules that register {@link NewFeedPostViewModel} as a Hilt-managed
 * {@link ViewModel}.
 */
@wf.a_2(
    topLevelClass = NewFeedPostViewModel.class
)
public final class NewFeedPostViewModelHiltModule {
  private NewFeedPostViewModelHiltModule() {
  }

  /**
   * Supplies the view model's class name as a key in the Hilt key set.
   */
  @h_2
  @InstallIn(of.b_2.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the string in ViewModelBindingModule; if the two differ, the key set and the
      // binding map no longer match.
      return "com.evsara.golfapp.presentation.ui.feed.newpost.NewFeedPostViewModel";
    }
  }

  /**
   * Binds the concrete view model into the Hilt view model map under the same class-name key.
   */
  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.feed.newpost.NewFeedPostViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NewFeedPostViewModel viewModel);
  }
}
