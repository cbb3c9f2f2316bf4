package com.evsara.golfapp.presentation.ui.scoring.post;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Ties the binding and key holders to PostScoreViewModel.
 */
@wf.a_2(topLevelClass = PostScoreViewModel.class)
public final class PostScoreViewModelModule {
  private PostScoreViewModelModule() {
  }

  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the Hilt map under its fully qualified name. Renaming or moving
     * the class breaks the lookup unless this string changes with it.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PostScoreViewModel vm);
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class ClassNameKey {
    private ClassNameKey() {
    }

    /**
     * Key-set entry. It must match the map-binding string above exactly.
     */
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModel";
    }
  }
}
