package com.evsara.golfapp.presentation.usecase.scoring;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.repository.scoring.ScoringRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import kk.c_2;

@e_2
@t_2
@u_2
public final class ScoringUseCaseFactory implements h_2<GetInProgressRoundUseCase> {
  /**
   * Two repository providers, each resolved on demand in get().
   */
  private final c_2<FacilityRepository> facilityRepositoryProvider;

  private final c_2<ScoringRepository> scoringRepositoryProvider;

  /**
   * Facility provider comes before scoring provider; create, newInstance and get() keep this
   * order.
   */
  public ScoringUseCaseFactory(c_2<FacilityRepository> facilityRepositoryProvider,
      c_2<ScoringRepository> scoringRepositoryProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.scoringRepositoryProvider = scoringRepositoryProvider;
  }

  public static ScoringUseCaseFactory create(
      c_2<FacilityRepository> facilityRepositoryProvider,
      c_2<ScoringRepository> scoringRepositoryProvider) {
    return new ScoringUseCaseFactory(facilityRepositoryProvider, scoringRepositoryProvider);
  }

  public static GetInProgressRoundUseCase newInstance(FacilityRepository facilityRepository,
      ScoringRepository scoringRepository) {
    // Builds a new use case with no caching; the two repository types differ, so swapping them
    // would not compile.
    return new GetInProgressRoundUseCase(facilityRepository, scoringRepository);
  }

  @Override
  public GetInProgressRoundUseCase get() {
    // Facility repository is resolved before scoring repository on every call.
    return newInstance(facilityRepositoryProvider.get(), scoringRepositoryProvider.get());
  }
}
