/*
 * Supplies BookingListResource objects built from five inputs: a CacheDataSource of BookingsDto, a
 * ReservationApi, a BookingDao, a HostEntityContextProvider and a DateHelper. The constructor and
 * create() only store the five providers. get() resolves all of them on each call and passes them
 * to newInstance, which calls the BookingListResource constructor with the same argument order.
 * Each get() therefore builds a new resource.
 */
package com.evsara.shared.repository.reservation.resource;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.reservation.dto.BookingsDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.reservation.BookingDao;
import host.HostEntityContextProvider;
import javax.inject.Provider;
import app.network.reservation.ReservationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReservationResourceFactory implements Factory<BookingListResource> {
  private final Provider<CacheDataSource<BookingsDto>> cacheProvider;

  private final Provider<ReservationApi> storageProvider;

  private final Provider<BookingDao> localStoreProvider;

  /**
   * Despite the field name, this provider yields a HostEntityContextProvider, which becomes the
   * fourth constructor argument.
   */
  private final Provider<HostEntityContextProvider> timeProvider;

  private final Provider<DateHelper> utilsProvider;

  public ReservationResourceFactory(Provider<CacheDataSource<BookingsDto>> cacheProvider,
      Provider<ReservationApi> storageProvider, Provider<BookingDao> localStoreProvider,
      Provider<HostEntityContextProvider> timeProvider, Provider<DateHelper> utilsProvider) {
    this.cacheProvider = cacheProvider;
    this.storageProvider = storageProvider;
    this.localStoreProvider = localStoreProvider;
    this.timeProvider = timeProvider;
    this.utilsProvider = utilsProvider;
  }

  public static ReservationResourceFactory create(
      Provider<CacheDataSource<BookingsDto>> cacheProvider,
      Provider<ReservationApi> storageProvider, Provider<BookingDao> localStoreProvider,
      Provider<HostEntityContextProvider> timeProvider, Provider<DateHelper> utilsProvider) {
    return new ReservationResourceFactory(cacheProvider, storageProvider, localStoreProvider,
        timeProvider, utilsProvider);
  }

  /**
   * The parameter order must stay identical to the BookingListResource constructor, because
   * arguments are passed straight through by position.
   */
  public static BookingListResource newInstance(CacheDataSource<BookingsDto> cache,
      ReservationApi storage, BookingDao localStore, HostEntityContextProvider time,
      DateHelper utils) {
    return new BookingListResource(cache, storage, localStore, time, utils);
  }

  @Override
  public BookingListResource get() {
    // Java evaluates these five get() calls left to right. If any provider throws, no
    // BookingListResource is created.
    return newInstance(cacheProvider.get(), storageProvider.get(), localStoreProvider.get(), timeProvider.get(), utilsProvider.get());
  }
}
