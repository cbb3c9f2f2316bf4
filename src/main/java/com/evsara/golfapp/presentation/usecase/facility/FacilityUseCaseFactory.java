/*
 * Builds GetFacilityTimezoneUseCase instances for Dagger, each given the FacilityRepository
 * resolved from the stored provider. create() stores the provider in a new factory, and get()
 * resolves it and delegates to newInstance(), which needs only a ready repository.
 */
package com.evsara.golfapp.presentation.usecase.facility;

import com.evsara.golfapp.repository.facility.FacilityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FacilityUseCaseFactory implements Factory<GetFacilityTimezoneUseCase> {
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  public FacilityUseCaseFactory(Provider<FacilityRepository> facilityRepositoryProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
  }

  public static FacilityUseCaseFactory create(
      Provider<FacilityRepository> facilityRepositoryProvider) {
    return new FacilityUseCaseFactory(facilityRepositoryProvider);
  }

  public static GetFacilityTimezoneUseCase newInstance(
      FacilityRepository facilityRepository) {
    return new GetFacilityTimezoneUseCase(facilityRepository);
  }

  @Override
  public GetFacilityTimezoneUseCase get() {
    // The repository is resolved per call, so the use case reads whatever instance the provider
    // binding supplies.
    return newInstance(facilityRepositoryProvider.get());
  }
}
