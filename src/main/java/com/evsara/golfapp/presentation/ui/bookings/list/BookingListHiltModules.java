/*
 * Registers BookingListViewModel with Hilt's ViewModel lookup through two nested modules. One
 * binds the instance into the ViewModel map, keyed by its fully qualified class name, in the
 * ViewModel component. The other adds the same name to the key set in the activity-retained
 * component. Both string literals must stay identical, because the key set names the class and the
 * map entry is found by that name.
 */
package com.evsara.golfapp.presentation.ui.bookings.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BookingListViewModel.class
)
public final class BookingListHiltModules {
  /**
   * Private and empty, so the class cannot be created and only groups the modules.
   */
  private BookingListHiltModules() {
  }

  @Module
  @InstallIn({
      dagger.hilt.android.components.ViewModelComponent.class
  })
  public abstract static class BookingListViewModelBindingModule {
    private BookingListViewModelBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.evsara.golfapp.presentation.ui.bookings.list.BookingListViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(final BookingListViewModel viewModel);
  }

  @Module
  @InstallIn({
      dagger.hilt.android.components.ActivityRetainedComponent.class
  })
  public static final class BookingListViewModelClassKey {
    private BookingListViewModelClassKey() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      return "com.evsara.golfapp.presentation.ui.bookings.list.BookingListViewModel";
    }
  }
}
