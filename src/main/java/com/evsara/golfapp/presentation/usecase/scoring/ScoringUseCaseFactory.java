/*
 * Builds GetInProgressRoundUseCase instances for Dagger from a facility repository and a scoring
 * repository. The constructor and create() keep the providers unresolved; get() resolves both and
 * passes them to newInstance(), which calls the use case constructor directly and can be used
 * without providers when both repositories are already at hand.
 */
package com.evsara.golfapp.presentation.usecase.scoring;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.repository.scoring.ScoringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScoringUseCaseFactory implements Factory<GetInProgressRoundUseCase> {
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<ScoringRepository> scoringRepositoryProvider;

  public ScoringUseCaseFactory(Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<ScoringRepository> scoringRepositoryProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.scoringRepositoryProvider = scoringRepositoryProvider;
  }

  public static ScoringUseCaseFactory create(
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<ScoringRepository> scoringRepositoryProvider) {
    return new ScoringUseCaseFactory(facilityRepositoryProvider, scoringRepositoryProvider);
  }

  public static GetInProgressRoundUseCase newInstance(FacilityRepository facilityRepository,
      ScoringRepository scoringRepository) {
    // Facility repository comes first and scoring repository second, matching the use case
    // constructor.
    return new GetInProgressRoundUseCase(facilityRepository, scoringRepository);
  }

  @Override
  public GetInProgressRoundUseCase get() {
    // Each call resolves both providers and constructs a new use case.
    return newInstance(facilityRepositoryProvider.get(), scoringRepositoryProvider.get());
  }
}
