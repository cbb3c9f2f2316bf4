/*
 * Registers InviteBuddyViewModel with Hilt's view model lookup through two modules. KeyModule adds
 * the class name to the KeySet string set in the activity-retained component, and BindsModule
 * binds the view model into the HiltViewModelMap map in the view model component under that same
 * name.
 */
package com.evsara.golfapp.presentation.ui.buddies.invite;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * Hilt modules that register {@link InviteBuddyViewModel} in the view model map under its
 * class name.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InviteBuddyViewModel.class
)
public final class InviteBuddyViewModelHiltModules {
  private InviteBuddyViewModelHiltModules() {
  }

  @Module
  @InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class KeyModule {

    private KeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This literal must stay identical to the StringKey on bindViewModel and to the view model's
      // fully qualified name; change both if the class is renamed or moved.
      return "com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyViewModel";
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel
    bindViewModel(InviteBuddyViewModel arg0);
  }
}
