package com.evsara.golfapp.presentation.usecase.facility;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import kk.c_2;

@e_2
@t_2
@u_2
public final class FacilityWithProvidersFactory implements h_2<GetWeatherUseCase> {
  /**
   * Both dependencies stay providers so neither is resolved until get().
   */
  private final c_2<FacilityRepository> facilityRepositoryProvider;

  private final c_2<ResourceProvider> providersProvider;

  public FacilityWithProvidersFactory(c_2<FacilityRepository> facilityRepositoryProvider,
      c_2<ResourceProvider> providersProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.providersProvider = providersProvider;
  }

  public static FacilityWithProvidersFactory create(
      c_2<FacilityRepository> facilityRepositoryProvider,
      c_2<ResourceProvider> providersProvider) {
    return new FacilityWithProvidersFactory(facilityRepositoryProvider, providersProvider);
  }

  /**
   * Order is repository first, then resource provider, matching the GetWeatherUseCase constructor.
   */
  public static GetWeatherUseCase newInstance(FacilityRepository facilityRepository,
      ResourceProvider resourceProvider) {
    return new GetWeatherUseCase(facilityRepository, resourceProvider);
  }

  @Override
  public GetWeatherUseCase get() {
    // Each call fetches both dependencies again and builds a new GetWeatherUseCase.
    return newInstance(facilityRepositoryProvider.get(), providersProvider.get());
  }
}
