/*
 * Builds BookingCostViewDataMapper objects from a CurrencyFormatter and a ResourceProvider, each
 * obtained from its own provider. Both providers are held from construction. get() resolves them
 * and passes them to newInstance, which builds a new mapper on every call. The mapper type
 * produced here is the one BookingDetailsPresenterFactory takes as a dependency.
 */
package com.evsara.shared.presentation.ui.bookings.details.mappers;

import currency.CurrencyFormatter;

import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingDetailsMapperFactory implements Factory<BookingCostViewDataMapper> {
  private final Provider<CurrencyFormatter> dataSourceProvider;

  private final Provider<ResourceProvider> providersProvider;

  public BookingDetailsMapperFactory(Provider<CurrencyFormatter> dataSourceProvider,
      Provider<ResourceProvider> providersProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.providersProvider = providersProvider;
  }

  /**
   * The formatter is resolved before the resource provider, matching newInstance's parameter
   * order.
   */
  @Override
  public BookingCostViewDataMapper get() {
    return newInstance(dataSourceProvider.get(), providersProvider.get());
  }

  public static BookingDetailsMapperFactory create(
      Provider<CurrencyFormatter> dataSourceProvider,
      Provider<ResourceProvider> providersProvider) {
    return new BookingDetailsMapperFactory(dataSourceProvider, providersProvider);
  }

  public static BookingCostViewDataMapper newInstance(CurrencyFormatter dataSource,
      ResourceProvider providers) {
    return new BookingCostViewDataMapper(dataSource, providers);
  }
}
