/*
 * Supplies the BookingDetailsViewModel key string to Hilt's view model key set. It calls
 * provideViewModelKey on the key module and checks that the result is not null. One shared factory
 * instance is held in a nested holder class and created on the first create() call.
 */
package com.evsara.golfapp.presentation.ui.bookings.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookingDetailsViewModelKeySetFactory implements Factory<String> {
   public static BookingDetailsViewModelKeySetFactory create() {
      return InstanceHolder.getInstance();
   }

   public static String provideKeySet() {
      // Fails if the provided key is null
      return Preconditions.checkNotNullFromProvides(BookingDetailsModules.BookingDetailsViewModelKeyModule.provideViewModelKey());
   }

   @Override
   public String get() {
      return provideKeySet();
   }

   private static final class InstanceHolder {
      /**
       * The JVM initializes this holder class only once, on first use, so every create() call
       * returns this same object.
       */
      private static final BookingDetailsViewModelKeySetFactory INSTANCE = new BookingDetailsViewModelKeySetFactory();

      static BookingDetailsViewModelKeySetFactory getInstance() {
         return INSTANCE;
      }
   }
}
