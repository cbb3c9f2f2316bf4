package com.evsara.golfapp.presentation.ui.buddies.invite;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

/**
 * Hilt modules that register {@link InviteBuddyViewModel} in the view model map under its
 * class name.
 */
@wf.a_2(
    topLevelClass = InviteBuddyViewModel.class
)
public final class InviteBuddyViewModelHiltModules {
  private InviteBuddyViewModelHiltModules() {
  }

  @h_2
  @InstallIn(
      of.b_2.class
  )
  public static final class KeyModule {

    private KeyModule() {
    }

    /**
     * This key string must equal the string in BindsModule and the view model's fully qualified
     * class name, or lookup by class finds no binding.
     */
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyViewModel";
    }
  }

  @h_2
  @InstallIn(of.f_2.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map under the same class-name string that KeyModule provides.
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel
    bindViewModel(InviteBuddyViewModel arg0);
  }
}
