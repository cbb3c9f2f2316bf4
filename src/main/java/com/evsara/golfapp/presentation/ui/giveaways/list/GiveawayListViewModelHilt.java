/*
 * Registers the giveaway list view model with Hilt through two modules: one binds the class into
 * the view model map under its qualified name, the other adds the same name to the key set.
 */
package com.evsara.golfapp.presentation.ui.giveaways.list;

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
    topLevelClass = GiveawayListViewModel.class
)
public final class GiveawayListViewModelHilt {
  private GiveawayListViewModelHilt() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds creates nothing itself; the map entry delegates to the existing binding for the
     * concrete view model type.
     */
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.giveaways.list.GiveawayListViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GiveawayListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Key under which the view model is registered in the Hilt view model map
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the string key in BindsModule character for character, or the key set and the
      // map would not line up.
      return "com.evsara.golfapp.presentation.ui.giveaways.list.GiveawayListViewModel";
    }
  }
}
