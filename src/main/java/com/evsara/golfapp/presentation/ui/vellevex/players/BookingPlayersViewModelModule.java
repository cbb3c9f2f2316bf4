/*
 * Registers BookingPlayersViewModel with Hilt in two halves. One is a key-set entry in the
 * activity-retained component. The other is a ViewModel map binding in the view-model component,
 * keyed by the same string. Both strings are the class's fully qualified name and must stay
 * identical for the two halves to connect.
 */
package com.evsara.golfapp.presentation.ui.vellevex.players;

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
    topLevelClass = BookingPlayersViewModel.class
)
public final class BookingPlayersViewModelModule {
  /**
   * The private constructor keeps this outer class from being instantiated; it only groups the
   * nested modules.
   */
  private BookingPlayersViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BookingPlayersViewModelKeyModule {
    private BookingPlayersViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.evsara.golfapp.presentation.ui.vellevex.players.BookingPlayersViewModel";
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
    @StringKey("com.evsara.golfapp.presentation.ui.vellevex.players.BookingPlayersViewModel")
    public abstract ViewModel bind(BookingPlayersViewModel viewModel);
  }
}
