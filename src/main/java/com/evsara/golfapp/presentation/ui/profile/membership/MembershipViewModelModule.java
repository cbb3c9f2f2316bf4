/*
 * Registers MembershipViewModel for Hilt's view model lookup in two halves. A module installed in
 * ActivityRetainedComponent adds the class name to the key set, and a module installed in
 * ViewModelComponent binds the instance into a string-keyed ViewModel map. Both halves use the
 * same fully qualified name, so a lookup by that key reaches the binding.
 */
package com.evsara.golfapp.presentation.ui.profile.membership;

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
    topLevelClass = MembershipViewModel.class
)
public final class MembershipViewModelModule {
  /**
   * The outer class only groups the two nested modules and is not meant to be instantiated.
   */
  private MembershipViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MembershipViewModelKeyModule {
    private MembershipViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This literal must stay equal to the StringKey on bindViewModel below, because both name
      // the same view model entry.
      return "com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MembershipViewModelBindsModule {
    private MembershipViewModelBindsModule() {
    }

    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MembershipViewModel viewModel);
  }
}
