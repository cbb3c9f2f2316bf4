/*
 * Registers ReservationPromoCodesViewModel with Hilt in two halves. One is a key-set entry in the
 * activity-retained component. The other is a ViewModel map binding in the view-model component
 * under the same string. Both strings are the class's fully qualified name, and changing one
 * without the other breaks the link between them.
 */
package com.evsara.golfapp.presentation.ui.vellevex.promocodes;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.StringKey;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.Module;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReservationPromoCodesViewModel.class
)
public final class ReservationPromoCodesViewModelModule {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private ReservationPromoCodesViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ReservationPromoCodesKeyModule {
    private ReservationPromoCodesKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesViewModel")
    public abstract ViewModel bind(ReservationPromoCodesViewModel viewModel);
  }
}
