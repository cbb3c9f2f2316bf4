/*
 * Ties NewFeedPostViewModel into Hilt through two modules keyed by the same fully qualified class
 * name. ViewModelKeyModule adds that name to the key set in the activity-retained component.
 * ViewModelBindingModule maps the same name to the view model in the view-model component. The
 * names are plain literals, so moving or renaming the class means changing both strings together.
 */
package com.evsara.golfapp.presentation.ui.feed.newpost;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * Hilt modules that register {@link NewFeedPostViewModel} as a Hilt-managed
 * {@link ViewModel}.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NewFeedPostViewModel.class
)
public final class NewFeedPostViewModelHiltModule {
  private NewFeedPostViewModelHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.feed.newpost.NewFeedPostViewModel";
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.feed.newpost.NewFeedPostViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NewFeedPostViewModel viewModel);
  }
}
