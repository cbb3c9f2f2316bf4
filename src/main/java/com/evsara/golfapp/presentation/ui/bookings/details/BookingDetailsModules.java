/*
 * Registers BookingDetailsViewModel for Hilt's view model lookup through two nested modules that
 * share one string key, the view model's fully qualified class name. One module binds the view
 * model into a string-keyed map in the view model component. The other adds the same string to a
 * key set in the activity-retained component.
 */
package com.evsara.golfapp.presentation.ui.bookings.details;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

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

      @IntoSet
      @Provides
      @HiltViewModelMap.KeySet
      public static String provideViewModelKey() {
         return "com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsViewModel";
      }
   }
}
