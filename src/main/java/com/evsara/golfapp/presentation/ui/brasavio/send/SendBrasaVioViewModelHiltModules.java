/*
 * Registers SendBrasaVioViewModel with Hilt in two places. BindsModule puts it into the ViewModel
 * map inside ViewModelComponent, keyed by its fully qualified class name. ViewModelKeyModule adds
 * that same name to the key set in ActivityRetainedComponent. Both strings must stay identical,
 * because the key set entry and the map key name the same view model.
 */
package com.evsara.golfapp.presentation.ui.brasavio.send;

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

@OriginatingElement(
    topLevelClass = SendBrasaVioViewModel.class
)
public final class SendBrasaVioViewModelHiltModules {
  /**
   * The private constructor leaves this holder class with no instances; it only groups the two
   * modules.
   */
  private SendBrasaVioViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.brasavio.send.SendBrasaVioViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SendBrasaVioViewModel vm);
  }

  // Adds the view model's class name to Hilt's set of view model keys.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideSendBrasaVioViewModelKey() {
      // Must match the @StringKey on bindViewModel character for character.
      return "com.evsara.golfapp.presentation.ui.brasavio.send.SendBrasaVioViewModel";
    }
  }
}
