/*
 * Registers LinkedFacilitiesViewModel with Hilt in two parts. ViewModelKeyProvider adds its class
 * name to the HiltViewModelMap.KeySet string set in the activity-retained component. BindsModule
 * maps that same name to the view model, exposed as ViewModel, in the view model component.
 */
package com.evsara.golfapp.presentation.ui.profile.facilities;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LinkedFacilitiesViewModel.class
)
public final class LinkedFacilitiesViewModelModule {
  /**
   * Only a container for the nested modules; never instantiated.
   */
  private LinkedFacilitiesViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyProvider {
    private ViewModelKeyProvider() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must stay identical to the StringKey on BindsModule.bind, since both refer to the view
      // model by this one name.
      return "com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModel";
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(LinkedFacilitiesViewModel vm);
  }
}
