/*
 * Yields the BookingsDto cache by asking the stored CacheModule for bookingsCache, passing a
 * DateHelper resolved from its provider on each call. The class carries the Singleton scope
 * marker, but get() by itself makes no attempt to reuse an earlier result.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.reservation.dto.BookingsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BookingsCacheFactory implements Factory<CacheDataSource<BookingsDto>> {
  /**
   * The CacheModule instance is held directly and shared by every get() call.
   */
  private final CacheModule networkApi;

  /**
   * Resolved once per get() and passed as the module method's only argument.
   */
  private final Provider<DateHelper> utilsProvider;

  public BookingsCacheFactory(CacheModule networkApi, Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static BookingsCacheFactory create(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    return new BookingsCacheFactory(networkApi, utilsProvider);
  }

  /**
   * Calls CacheModule.bookingsCache and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static CacheDataSource<BookingsDto> newInstance(CacheModule instance, DateHelper dateUtils) {
    return Preconditions.checkNotNullFromProvides(instance.bookingsCache(dateUtils));
  }

  @Override
  public CacheDataSource<BookingsDto> get() {
    // A module returning null surfaces here as a NullPointerException from the not-null check
    // inside newInstance.
    return newInstance(networkApi, utilsProvider.get());
  }
}
