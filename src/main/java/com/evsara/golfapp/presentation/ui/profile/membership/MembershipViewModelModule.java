package com.evsara.golfapp.presentation.ui.profile.membership;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.FragmentComponentEntryPoint;
import components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.Binds;
import di.Module;
import di.Provides;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

/**
 * Holds the two Hilt modules that register MembershipViewModel: one adds its key to the key set,
 * the other binds the instance into the ViewModel map.
 */
@OriginatingElement(
    topLevelClass = MembershipViewModel.class
)
public final class MembershipViewModelModule {
  private MembershipViewModelModule() {
  }

  @Module
  @InstallIn(FragmentComponentEntryPoint.class)
  public static final class MembershipViewModelKeyModule {
    private MembershipViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MembershipViewModelBindsModule {
    private MembershipViewModelBindsModule() {
    }

    /**
     * Binds the concrete MembershipViewModel as a ViewModel under its class-name key inside
     * ViewModelComponent, so each view model component gets its own instance.
     */
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MembershipViewModel viewModel);
  }
}
