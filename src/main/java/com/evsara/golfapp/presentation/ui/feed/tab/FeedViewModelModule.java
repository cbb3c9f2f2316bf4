/*
 * Registers FeedViewModel with Hilt under a key string equal to its fully qualified class name.
 * FeedViewModelBindingModule, installed in ViewModelComponent, puts the view model into the
 * HiltViewModelMap map of ViewModel bindings. FeedViewModelKeyModule, installed in
 * ActivityRetainedComponent, adds the same string to the key set read through
 * FeedViewModelKeySetProvider.
 */
package com.evsara.golfapp.presentation.ui.feed.tab;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = FeedViewModel.class)
public final class FeedViewModelModule {
  private FeedViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FeedViewModelBindingModule {
    private FeedViewModelBindingModule() {
    }

    /**
     * This StringKey and the string returned by provideFeedViewModelKey must stay identical, or
     * the key set and the map would name different entries. Both must change if FeedViewModel is
     * renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindFeedViewModel(FeedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FeedViewModelKeyModule {
    private FeedViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideFeedViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModel";
    }
  }
}
