/*
 * Builds GetWeatherUseCase instances for Dagger from a facility repository and a resource
 * provider. Both providers are stored unresolved; get() resolves them and hands the values to
 * newInstance(), which calls the use case constructor with the repository first and resources
 * second.
 */
package com.evsara.golfapp.presentation.usecase.facility;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FacilityWithProvidersFactory implements Factory<GetWeatherUseCase> {
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  /**
   * Despite the name, this supplies the ResourceProvider passed second to the use case.
   */
  private final Provider<ResourceProvider> providersProvider;

  public FacilityWithProvidersFactory(Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<ResourceProvider> providersProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.providersProvider = providersProvider;
  }

  public static FacilityWithProvidersFactory create(
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<ResourceProvider> providersProvider) {
    return new FacilityWithProvidersFactory(facilityRepositoryProvider, providersProvider);
  }

  public static GetWeatherUseCase newInstance(FacilityRepository facilityRepository,
      ResourceProvider resourceProvider) {
    return new GetWeatherUseCase(facilityRepository, resourceProvider);
  }

  @Override
  public GetWeatherUseCase get() {
    // Resolves both providers on each call, repository before resources, and builds a new use case
    // from them.
    return newInstance(facilityRepositoryProvider.get(), providersProvider.get());
  }
}
