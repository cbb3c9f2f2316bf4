/*
 * Supplies ReservationInviteUrlDataSource objects from the same two inputs as the booking-details
 * factory: a ReservationApi provider and a DateHelper provider. The constructor and create() only
 * store them. get() resolves both and passes them to newInstance, which calls the data source
 * constructor in that argument order.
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
public final class ReservationRecordCacheFactory implements Factory<ReservationInviteUrlDataSource> {
  private final Provider<ReservationApi> storageProvider;

  private final Provider<DateHelper> utilsProvider;

  public ReservationRecordCacheFactory(Provider<ReservationApi> storageProvider,
      Provider<DateHelper> utilsProvider) {
    this.storageProvider = storageProvider;
    this.utilsProvider = utilsProvider;
  }

  public static ReservationRecordCacheFactory create(Provider<ReservationApi> storageProvider,
      Provider<DateHelper> utilsProvider) {
    return new ReservationRecordCacheFactory(storageProvider, utilsProvider);
  }

  /**
   * Lets a caller that already holds a ReservationApi and a DateHelper build the data source
   * directly, without providers.
   */
  public static ReservationInviteUrlDataSource newInstance(ReservationApi storage,
      DateHelper utils) {
    return new ReservationInviteUrlDataSource(storage, utils);
  }

  @Override
  public ReservationInviteUrlDataSource get() {
    // Nothing is cached here, so every call yields a new ReservationInviteUrlDataSource.
    return newInstance(storageProvider.get(), utilsProvider.get());
  }
}
