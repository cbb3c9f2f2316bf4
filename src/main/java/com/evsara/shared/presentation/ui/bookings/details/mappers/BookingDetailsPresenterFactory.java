/*
 * Builds BookingDetailsViewDataMapper objects from three dependencies: a CurrencyFormatter, a
 * BookingCostViewDataMapper and a DateHelper. The cost mapper is the type built by
 * BookingDetailsMapperFactory, so the details mapper sits one level above it in the dependency
 * chain. Each get() resolves all three providers and hands them to newInstance, producing a new
 * details mapper per call.
 */
package com.evsara.shared.presentation.ui.bookings.details.mappers;

import currency.CurrencyFormatter;

import com.evsara.shared.common.utils.DateHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingDetailsPresenterFactory implements Factory<BookingDetailsViewDataMapper> {
  private final Provider<CurrencyFormatter> dataSourceProvider;

  private final Provider<BookingCostViewDataMapper> mapperProvider;

  private final Provider<DateHelper> utilsProvider;

  public BookingDetailsPresenterFactory(Provider<CurrencyFormatter> dataSourceProvider,
      Provider<BookingCostViewDataMapper> mapperProvider,
      Provider<DateHelper> utilsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Resolution order is formatter, cost mapper, then date helper, matching newInstance's
   * parameters. Nothing is cached between calls.
   */
  @Override
  public BookingDetailsViewDataMapper get() {
    return newInstance(dataSourceProvider.get(), mapperProvider.get(), utilsProvider.get());
  }

  public static BookingDetailsPresenterFactory create(
      Provider<CurrencyFormatter> dataSourceProvider,
      Provider<BookingCostViewDataMapper> mapperProvider,
      Provider<DateHelper> utilsProvider) {
    return new BookingDetailsPresenterFactory(dataSourceProvider, mapperProvider, utilsProvider);
  }

  public static BookingDetailsViewDataMapper newInstance(CurrencyFormatter dataSource,
      BookingCostViewDataMapper mapper, DateHelper utils) {
    return new BookingDetailsViewDataMapper(dataSource, mapper, utils);
  }
}
