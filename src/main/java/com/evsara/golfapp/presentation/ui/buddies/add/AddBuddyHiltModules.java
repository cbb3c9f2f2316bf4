package com.evsara.golfapp.presentation.ui.buddies.add;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

@wf.a_2(
    topLevelClass = AddBuddyViewModel.class
)
public final class AddBuddyHiltModules {
  private AddBuddyHiltModules() {
  }

  @h_2
  @InstallIn({
      of.f_2.class
  })
  public abstract static class AddBuddyViewModelBindingModule {
    private AddBuddyViewModelBindingModule() {
    }

    // The string key has to match the fully qualified class name returned by viewModelClassName().
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.buddies.add.AddBuddyViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(final AddBuddyViewModel viewModel);
  }

  @h_2
  @InstallIn({
      of.b_2.class
  })
  public static final class AddBuddyViewModelClassKey {
    private AddBuddyViewModelClassKey() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must stay identical to the bindViewModel key; a class rename or move requires updating
      // both.
      return "com.evsara.golfapp.presentation.ui.buddies.add.AddBuddyViewModel";
    }
  }
}
