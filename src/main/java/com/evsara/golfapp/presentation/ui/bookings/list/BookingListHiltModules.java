package com.evsara.golfapp.presentation.ui.bookings.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

@wf.a_2(
    topLevelClass = BookingListViewModel.class
)
public final class BookingListHiltModules {
  private BookingListHiltModules() {
  }

  @h_2
  @InstallIn({
      of.f_2.class
  })
  public abstract static class BookingListViewModelBindingModule {
    private BookingListViewModelBindingModule() {
    }

    // The string key must equal the view model's fully qualified class name, or the key set and
    // binding map will not line up.
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.bookings.list.BookingListViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(final BookingListViewModel viewModel);
  }

  @h_2
  @InstallIn({
      of.b_2.class
  })
  public static final class BookingListViewModelClassKey {
    private BookingListViewModelClassKey() {
    }

    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must match the string key on bindViewModel exactly; renaming or moving the class requires
      // updating both.
      return "com.evsara.golfapp.presentation.ui.bookings.list.BookingListViewModel";
    }
  }
}
