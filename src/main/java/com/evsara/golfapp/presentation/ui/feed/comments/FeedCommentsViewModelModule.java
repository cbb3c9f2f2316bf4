package com.evsara.golfapp.presentation.ui.feed.comments;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * The class name in both nested bindings must equal FeedCommentsViewModel's fully qualified name,
 * or Hilt cannot match the key set entry to the map entry.
 */
@wf.a_2(topLevelClass = FeedCommentsViewModel.class)
public final class FeedCommentsViewModelModule {
  private FeedCommentsViewModelModule() {
  }

  /**
   * Adds the view model's class name to the Hilt view model key set.
   */
  @h_2
  @InstallIn(of.b_2.class)
  public static final class ViewModelClassNameProvider {
    private ViewModelClassNameProvider() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must stay identical to the map key string below and to the view model's real class name;
      // renaming or moving the class without updating both breaks lookup.
      return "com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModel";
    }
  }

  /**
   * Binds the view model into the Hilt view model map under its class name.
   */
  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class ViewModelFactoryBinding {
    private ViewModelFactoryBinding() {
    }

    /**
     * Binding under the string key lets Hilt find this view model by class name at creation time.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModelFactory(FeedCommentsViewModel viewModel);
  }
}
