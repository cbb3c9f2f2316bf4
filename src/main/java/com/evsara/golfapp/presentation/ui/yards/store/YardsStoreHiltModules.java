/*
 * Registers YardsStoreViewModel with Hilt. The binding module, installed in ViewModelComponent,
 * adds the ViewModel to the Hilt ViewModel map. The key module, installed in
 * ActivityRetainedComponent, adds the class's fully qualified name to the key set. Hilt pairs the
 * two by this string, so the literals must stay identical.
 */
package com.evsara.golfapp.presentation.ui.yards.store;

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
    topLevelClass = YardsStoreViewModel.class
)
public final class YardsStoreHiltModules {

  private YardsStoreHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class YardsStoreViewModelBindingModule {
    private YardsStoreViewModelBindingModule() {
    }

    @IntoMap
    @HiltViewModelMap
    @StringKey(
        "com.evsara.golfapp.presentation.ui.yards.store.YardsStoreViewModel"
    )
    @Binds
    public abstract ViewModel bindViewModel(YardsStoreViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class YardsStoreViewModelKeyModule {
    private YardsStoreViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.evsara.golfapp.presentation.ui.yards.store.YardsStoreViewModel";
    }
  }
}
