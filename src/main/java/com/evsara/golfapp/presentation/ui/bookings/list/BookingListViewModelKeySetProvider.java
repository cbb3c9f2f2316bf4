package com.evsara.golfapp.presentation.ui.bookings.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
public final class BookingListViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Always returns the same holder instance rather than a new factory.
   */
  public static BookingListViewModelKeySetProvider create() {
    return BookingListViewModelKeySetHolder.instance();
  }

  /**
   * The key is wrapped in Preconditions.checkNotNullFromProvides before it is returned, so the key set never receives it
   * unwrapped.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(BookingListHiltModules.BookingListViewModelClassKey.viewModelClassName());
  }

  // Holds the single shared factory instance.
  private static final class BookingListViewModelKeySetHolder {
    private static final BookingListViewModelKeySetProvider INSTANCE = new BookingListViewModelKeySetProvider();

    static BookingListViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
