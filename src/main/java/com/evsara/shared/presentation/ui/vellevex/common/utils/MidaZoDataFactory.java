/*
 * Creates MidaZoViewDataMapper objects from a price-range use case, a DateHelper and a
 * DistanceFormatter. get() pulls one value from each stored provider and passes them by position
 * to newInstance(), which calls the three-argument constructor. No member injection follows, so
 * the mapper depends only on what its constructor receives.
 */
package com.evsara.shared.presentation.ui.vellevex.common.utils;

import app.amount.GetMidaZoPriceRangeUseCase;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.DistanceFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() builds a new MidaZoViewDataMapper from the three providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MidaZoDataFactory implements Factory<MidaZoViewDataMapper> {
  private final Provider<GetMidaZoPriceRangeUseCase> serviceProvider;

  private final Provider<DateHelper> utilsProvider;

  /**
   * Named clockProvider but typed DistanceFormatter; likewise utilsProvider carries a DateHelper
   * and serviceProvider the price-range use case.
   */
  private final Provider<DistanceFormatter> clockProvider;

  public MidaZoDataFactory(Provider<GetMidaZoPriceRangeUseCase> serviceProvider,
      Provider<DateHelper> utilsProvider, Provider<DistanceFormatter> clockProvider) {
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public MidaZoViewDataMapper get() {
    return newInstance(serviceProvider.get(), utilsProvider.get(), clockProvider.get());
  }

  public static MidaZoDataFactory create(Provider<GetMidaZoPriceRangeUseCase> serviceProvider,
      Provider<DateHelper> utilsProvider, Provider<DistanceFormatter> clockProvider) {
    return new MidaZoDataFactory(serviceProvider, utilsProvider, clockProvider);
  }

  /**
   * Parameter order matches the MidaZoViewDataMapper constructor: use case, then DateHelper, then
   * DistanceFormatter. The two helpers have different types, so swapping them fails to compile
   * rather than silently miswiring.
   */
  public static MidaZoViewDataMapper newInstance(GetMidaZoPriceRangeUseCase service,
      DateHelper utils, DistanceFormatter clock) {
    return new MidaZoViewDataMapper(service, utils, clock);
  }
}
