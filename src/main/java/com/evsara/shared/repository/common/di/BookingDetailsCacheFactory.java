/*
 * Supplies the BookingDetailsDto cache by calling bookingDetailsCache on a held CacheModule with a
 * DateHelper from a provider. The module object is stored directly rather than behind a provider,
 * so every get() uses the same module. The Singleton scope annotation only records the binding's
 * scope; get() itself calls the module method on every invocation.
 */
package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BookingDetailsCacheFactory
    implements Factory<CacheDataSource<BookingDetailsDto>> {
  /**
   * Holds the CacheModule whose bookingDetailsCache method creates the cache.
   */
  private final CacheModule networkApi;

  private final Provider<DateHelper> utilsProvider;

  public BookingDetailsCacheFactory(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static BookingDetailsCacheFactory create(CacheModule networkApi,
      Provider<DateHelper> utilsProvider) {
    return new BookingDetailsCacheFactory(networkApi, utilsProvider);
  }

  public static CacheDataSource<BookingDetailsDto> newInstance(CacheModule instance,
      DateHelper dateUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null cache never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.bookingDetailsCache(dateUtils));
  }

  @Override
  public CacheDataSource<BookingDetailsDto> get() {
    // Only the date helper is resolved per call; the module is reused.
    return newInstance(networkApi, utilsProvider.get());
  }
}
