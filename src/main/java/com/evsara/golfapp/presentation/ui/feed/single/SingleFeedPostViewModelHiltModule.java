package com.evsara.golfapp.presentation.ui.feed.single;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Hilt modules that register {@link SingleFeedPostViewModel} as a Hilt-managed
 * {@link ViewModel}.
 */
@wf.a_2(
    topLevelClass = SingleFeedPostViewModel.class
)
public final class SingleFeedPostViewModelHiltModule {
  private SingleFeedPostViewModelHiltModule() {
  }

  /**
   * Adds the class-name key for SingleFeedPostViewModel to the Hilt key set.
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
      // Must be identical to the key string in ViewModelBindingModule below, or the key set and
      // map fall out of step.
      return "com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostViewModel";
    }
  }

  /**
   * Registers SingleFeedPostViewModel in the Hilt view model map under the class-name key.
   */
  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SingleFeedPostViewModel viewModel);
  }
}
