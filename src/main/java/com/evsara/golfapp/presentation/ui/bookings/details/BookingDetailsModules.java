package com.evsara.golfapp.presentation.ui.bookings.details;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import kg.IntoMap;
import kg.IntoSet;
import kg.StringKey;

import mf.Binds;
import mf.Module;
import mf.Provides;

import of.ActivityRetainedComponent;
import of.ViewModelComponent;

import wf.OriginatingElement;

@OriginatingElement(
   topLevelClass = BookingDetailsViewModel.class
)
public final class BookingDetailsModules {
   private BookingDetailsModules() {
   }

   @InstallIn({ViewModelComponent.class})
   @Module
   public abstract static class BookingDetailsBindingModule {
      private BookingDetailsBindingModule() {
      }

      // Adds the view model to the map keyed by its class name string; this key must equal the one
      // returned by provideViewModelKey, or the view model cannot be looked up.
      @Binds
      @IntoMap
      @StringKey("com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsViewModel")
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(BookingDetailsViewModel viewModel);
   }

   @InstallIn({ActivityRetainedComponent.class})
   @Module
   public static final class BookingDetailsViewModelKeyModule {
      private BookingDetailsViewModelKeyModule() {
      }

      // Contributes the same class name to the key set; a mismatch with the map key above leaves
      // the view model unreachable.
      @IntoSet
      @Provides
      @HiltViewModelMap.KeySet
      public static String provideViewModelKey() {
         return "com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsViewModel";
      }
   }
}
