/*
 * Registers RewardListViewModel with Hilt in two places. The binds module, installed in
 * ViewModelComponent, adds the view model to a String-keyed map of ViewModel instances. The key
 * module, installed in ActivityRetainedComponent, adds the class name to a key set. Both carry the
 * same string, so the key in the set matches the map entry.
 */
package com.evsara.golfapp.presentation.ui.rewards.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = RewardListViewModel.class)
public final class RewardListViewModelModule {
  /**
   * The private constructor means the class only groups the two nested modules.
   */
  private RewardListViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RewardListBindsModule {
    private RewardListBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.rewards.list.RewardListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RewardListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RewardListKeyModule {
    private RewardListKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // This value must equal the StringKey in RewardListBindsModule.
      return "com.evsara.golfapp.presentation.ui.rewards.list.RewardListViewModel";
    }
  }
}
