/*
 * Registers RoundViewModel with Hilt's view-model lookup in two places. KeyModule adds the class's
 * fully qualified name to a string set in the activity-retained component. BindingModule maps that
 * same name to the RoundViewModel instance in the view-model component's map. A view model is
 * found only when its name appears in both, so the two strings must stay identical.
 */
package com.evsara.golfapp.presentation.ui.scoring.round;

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
    topLevelClass = RoundViewModel.class
)
public final class RoundViewModel_HiltModules {
  private RoundViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String bindKey() {
      // Must equal the StringKey on BindingModule.bind character for character. Otherwise the key
      // set and the map no longer pair up.
      return "com.evsara.golfapp.presentation.ui.scoring.round.RoundViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindingModule {
    private BindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.scoring.round.RoundViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(RoundViewModel vm);
  }
}
