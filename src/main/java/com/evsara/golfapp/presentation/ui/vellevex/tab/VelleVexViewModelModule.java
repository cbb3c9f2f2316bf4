/*
 * Ties VelleVexViewModel into Hilt through two nested modules keyed by the same class-name string.
 * VelleVexKeyModule adds the name to the KeySet string set in the activity-retained component.
 * VelleVexBindsModule maps it to the view model in the view-model component.
 */
package com.evsara.golfapp.presentation.ui.vellevex.tab;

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

/**
 * Groups the Hilt modules that register VelleVexViewModel by its fully qualified class name.
 */
@OriginatingElement(
    topLevelClass = VelleVexViewModel.class
)
public final class VelleVexViewModelModule {
  private VelleVexViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class VelleVexKeyModule {
    private VelleVexKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // VelleVexKeySetProvider returns this value, and it must equal the @StringKey below
      // character for character.
      return "com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class VelleVexBindsModule {
    private VelleVexBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(VelleVexViewModel vm);
  }
}
