package com.evsara.golfapp.presentation.ui.buddies.list.buddies;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

@OriginatingElement(
    topLevelClass = BuddiesTabViewModel.class
)
public final class BuddiesTabViewModelHiltModules {
  private BuddiesTabViewModelHiltModules() {
  }

  /**
   * Binds the view model into the Hilt view model map under its fully qualified class name, scoped
   * to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BuddiesTabViewModelBindingModule {
    private BuddiesTabViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModel")
    public abstract ViewModel bindViewModel(BuddiesTabViewModel vm);
  }

  /**
   * Publishes the key into the activity-retained key set, letting Hilt know which view models it
   * can create before any view model component exists.
   */
  @Module
  @InstallIn(value = ActivityRetainedComponent.class)
  public static final class BuddiesTabViewModelKeyModule {
    private BuddiesTabViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModel";
    }
  }
}
