/*
 * Registers PostScoreViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule puts the view model into the HiltViewModelMap under its fully qualified class name
 * in ViewModelComponent, and ClassNameKey adds that same name to the key set in
 * ActivityRetainedComponent.
 */
package com.evsara.golfapp.presentation.ui.scoring.post;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PostScoreViewModel.class)
public final class PostScoreViewModelModule {
  private PostScoreViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PostScoreViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ClassNameKey {
    private ClassNameKey() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the StringKey on bindViewModel exactly, since the key set and the map are
      // joined by this string. Renaming or moving the class requires changing both.
      return "com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModel";
    }
  }
}
