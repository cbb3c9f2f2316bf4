package com.evsara.golfapp.presentation.ui.buddies.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Hilt modules that register {@link BuddyListViewModel} in the view model map under its
 * class name.
 */
@wf.a_2(
    topLevelClass = BuddyListViewModel.class
)
public final class BuddyListViewModelHiltModules {
  private BuddyListViewModelHiltModules() {
  }

  @h_2
  @InstallIn(
      of.b_2.class
  )
  public static final class KeyModule {

    private KeyModule() {
    }

    /**
     * Must equal the BindsModule key string and the view model's fully qualified name for lookup
     * to succeed.
     */
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModel";
    }
  }

  @h_2
  @InstallIn(of.f_2.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model under the same class-name string that KeyModule provides.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel
    bindViewModel(BuddyListViewModel arg0);
  }
}
