/*
 * Registers ValidateAccountViewModel in two places. The binding module, installed in the ViewModel
 * component, adds it to a map of ViewModels keyed by its fully qualified class name. The key
 * module, installed in the activity-retained component, adds the same name to a key set. The outer
 * class has a private constructor and only holds the two modules.
 */
package com.evsara.golfapp.presentation.ui.profile.validateaccount;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ValidateAccountViewModel.class
)
public final class ValidateAccountViewModelModule {
  private ValidateAccountViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class ValidateAccountViewModelBindingModule {
    private ValidateAccountViewModelBindingModule() {
    }

    /**
     * The map key here must stay identical to the string returned by provideKey below. Otherwise
     * the key set names an entry the map does not contain.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(ValidateAccountViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ValidateAccountViewModelKeyModule {
    private ValidateAccountViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This literal must match the StringKey on the binding module above.
      return "com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModel";
    }
  }
}
