/*
 * Supplies BookingDetailsDataSource objects through Dagger's Factory interface. The constructor
 * and create() only store a ReservationApi provider and a DateHelper provider. Nothing is resolved
 * until get() runs. get() then pulls one value from each provider and hands them, in that order,
 * to newInstance, which calls the BookingDetailsDataSource constructor.
 */
package com.evsara.shared.repository.reservation.cache;

import com.evsara.shared.common.utils.DateHelper;
import javax.inject.Provider;
import app.network.reservation.ReservationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReservationCacheFactory implements Factory<BookingDetailsDataSource> {
  private final Provider<ReservationApi> storageProvider;

  private final Provider<DateHelper> utilsProvider;

  public ReservationCacheFactory(Provider<ReservationApi> storageProvider,
      Provider<DateHelper> utilsProvider) {
    this.storageProvider = storageProvider;
    this.utilsProvider = utilsProvider;
  }

  public static ReservationCacheFactory create(Provider<ReservationApi> storageProvider,
      Provider<DateHelper> utilsProvider) {
    return new ReservationCacheFactory(storageProvider, utilsProvider);
  }

  public static BookingDetailsDataSource newInstance(ReservationApi storage, DateHelper utils) {
    return new BookingDetailsDataSource(storage, utils);
  }

  @Override
  public BookingDetailsDataSource get() {
    // Both providers are queried on every call and no result is kept, so each get() returns a
    // newly constructed data source.
    return newInstance(storageProvider.get(), utilsProvider.get());
  }
}
