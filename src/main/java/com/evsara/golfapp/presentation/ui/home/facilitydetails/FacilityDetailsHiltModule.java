/*
 * Registers FacilityDetailsViewModel with Hilt's view-model lookup. The ViewModelComponent module
 * puts the view model into the HiltViewModelMap under its fully qualified class name. The
 * ActivityRetainedComponent module contributes the same string to the HiltViewModelMap.KeySet.
 * Both strings must stay identical, because the key set announces the view model and the map
 * resolves the instance stored under that exact key.
 */
package com.evsara.golfapp.presentation.ui.home.facilitydetails;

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

@OriginatingElement(
    topLevelClass = FacilityDetailsViewModel.class
)
public final class FacilityDetailsHiltModule {
  /**
   * The private constructor prevents outside instantiation; the class serves only as a container
   * for the nested modules and the OriginatingElement link.
   */
  private FacilityDetailsHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FacilityDetailsBindingModule {
    private FacilityDetailsBindingModule() {
    }

    /**
     * Abstract binding with no body: Dagger fills it with the FacilityDetailsViewModel it builds,
     * exposed as a plain ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(FacilityDetailsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FacilityDetailsKeyModule {
    private FacilityDetailsKeyModule() {
    }

    /**
     * Adds the same class-name key to the key set that the activity-retained component exposes.
     */
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsViewModel";
    }
  }
}
