package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import inject.InstanceProvider;

/**
 * Singleton-scoped binding for the booking details cache, created by CacheModule.
 */
@dagger.internal.e_2
@dagger.internal.t_2
@ScopeMetadata("javax.inject.Singleton")
public final class BookingDetailsCacheFactory
    implements Factory<CacheDataSource<BookingDetailsDto>> {
  private final CacheModule networkApi;

  private final InstanceProvider<DateHelper> utilsProvider;

  public BookingDetailsCacheFactory(CacheModule networkApi,
      InstanceProvider<DateHelper> utilsProvider) {
    this.networkApi = networkApi;
    this.utilsProvider = utilsProvider;
  }

  public static BookingDetailsCacheFactory create(CacheModule networkApi,
      InstanceProvider<DateHelper> utilsProvider) {
    return new BookingDetailsCacheFactory(networkApi, utilsProvider);
  }

  /**
   * The module decides how this cache is configured. This factory only supplies the date helper.
   */
  public static CacheDataSource<BookingDetailsDto> newInstance(CacheModule instance,
      DateHelper dateUtils) {
    return Preconditions.f(instance.bookingDetailsCache(dateUtils));
  }

  @Override
  public CacheDataSource<BookingDetailsDto> get() {
    return newInstance(networkApi, utilsProvider.get());
  }
}
