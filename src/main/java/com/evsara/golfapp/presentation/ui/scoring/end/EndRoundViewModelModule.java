/*
 * Registers EndRoundViewModel with Hilt's view model lookup through two nested modules. One adds
 * the class name to the key set in the activity-retained component. The other binds the view model
 * into the map under the same name in the view model component. The outer class is only a holder,
 * tied to EndRoundViewModel by @OriginatingElement, and its private constructors prevent
 * instantiation.
 */
package com.evsara.golfapp.presentation.ui.scoring.end;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = EndRoundViewModel.class
)
public final class EndRoundViewModelModule {
  private EndRoundViewModelModule() {
  }

  @Module
  @InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String provideViewModelKey() {
      // This string must equal the @StringKey on bindViewModel below. provideViewModelKey is
      // static, so EndRoundViewModelKeySetProvider calls it directly.
      return "com.evsara.golfapp.presentation.ui.scoring.end.EndRoundViewModel";
    }
  }

  @Module
  @InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public static abstract class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.scoring.end.EndRoundViewModel")
    public abstract ViewModel bindViewModel(EndRoundViewModel viewModel);
  }
}
