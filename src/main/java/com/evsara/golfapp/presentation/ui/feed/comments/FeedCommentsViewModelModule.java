package com.evsara.golfapp.presentation.ui.feed.comments;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * The class name in both nested bindings must equal FeedCommentsViewModel's fully qualified name,
 * or Hilt cannot match the key set entry to the map entry.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FeedCommentsViewModel.class)
public final class FeedCommentsViewModelModule {
  private FeedCommentsViewModelModule() {
  }

  /**
   * Adds the view model's class name to the Hilt view model key set.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelClassNameProvider {
    private ViewModelClassNameProvider() {
    }

    @dagger.multibindings.IntoSet
    @Provides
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
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelFactoryBinding {
    private ViewModelFactoryBinding() {
    }

    /**
     * Binding under the string key lets Hilt find this view model by class name at creation time.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModelFactory(FeedCommentsViewModel viewModel);
  }
}
