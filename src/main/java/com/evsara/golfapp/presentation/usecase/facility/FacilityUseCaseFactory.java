package com.evsara.golfapp.presentation.usecase.facility;

import com.evsara.golfapp.repository.facility.FacilityRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import kk.c_2;

@e_2
@t_2
@u_2
public final class FacilityUseCaseFactory implements h_2<GetFacilityTimezoneUseCase> {
  /**
   * Repository is resolved lazily through the provider at get() time.
   */
  private final c_2<FacilityRepository> facilityRepositoryProvider;

  public FacilityUseCaseFactory(c_2<FacilityRepository> facilityRepositoryProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
  }

  public static FacilityUseCaseFactory create(
      c_2<FacilityRepository> facilityRepositoryProvider) {
    return new FacilityUseCaseFactory(facilityRepositoryProvider);
  }

  /**
   * Static path for callers already holding a FacilityRepository.
   */
  public static GetFacilityTimezoneUseCase newInstance(
      FacilityRepository facilityRepository) {
    return new GetFacilityTimezoneUseCase(facilityRepository);
  }

  @Override
  public GetFacilityTimezoneUseCase get() {
    // A new GetFacilityTimezoneUseCase is created on every get().
    return newInstance(facilityRepositoryProvider.get());
  }
}
