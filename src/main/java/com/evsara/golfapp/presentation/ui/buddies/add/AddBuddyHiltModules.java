/*
 * Registers AddBuddyViewModel with Hilt. The binding module puts the instance into the ViewModel
 * map under its fully qualified class name within the ViewModel component. The class-key module
 * adds that same name to the key set in the activity-retained component. Renaming or moving the
 * view model class means both string literals must change together.
 */
package com.evsara.golfapp.presentation.ui.buddies.add;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AddBuddyViewModel.class
)
public final class AddBuddyHiltModules {
  /**
   * Not instantiable; the class exists only to hold the two modules.
   */
  private AddBuddyHiltModules() {
  }

  @Module
  @InstallIn({
      dagger.hilt.android.components.ViewModelComponent.class
  })
  public abstract static class AddBuddyViewModelBindingModule {
    private AddBuddyViewModelBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.buddies.add.AddBuddyViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(final AddBuddyViewModel viewModel);
  }

  @Module
  @InstallIn({
      dagger.hilt.android.components.ActivityRetainedComponent.class
  })
  public static final class AddBuddyViewModelClassKey {
    private AddBuddyViewModelClassKey() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      return "com.evsara.golfapp.presentation.ui.buddies.add.AddBuddyViewModel";
    }
  }
}
