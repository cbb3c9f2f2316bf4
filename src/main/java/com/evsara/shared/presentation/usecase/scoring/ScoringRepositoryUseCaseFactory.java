/*
 * Produces GetScoringTeeBoxesUseCase objects backed by a ScoringRepository. The repository
 * provider is kept from construction and queried on every get(), which passes the value to
 * newInstance(). create() builds a separate factory on each call, because each factory carries its
 * own provider.
 */
package com.evsara.shared.presentation.usecase.scoring;

import com.evsara.shared.repository.scoring.ScoringRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringRepositoryUseCaseFactory implements Factory<GetScoringTeeBoxesUseCase> {
  private final Provider<ScoringRepository> scoringRepositoryProvider;

  public ScoringRepositoryUseCaseFactory(
      Provider<ScoringRepository> scoringRepositoryProvider) {
    this.scoringRepositoryProvider = scoringRepositoryProvider;
  }

  @Override
  public GetScoringTeeBoxesUseCase get() {
    // Nothing is cached: two get() calls yield two use cases, and they share a repository only if
    // the provider returns the same one.
    return newInstance(scoringRepositoryProvider.get());
  }

  public static ScoringRepositoryUseCaseFactory create(
      Provider<ScoringRepository> scoringRepositoryProvider) {
    return new ScoringRepositoryUseCaseFactory(scoringRepositoryProvider);
  }

  public static GetScoringTeeBoxesUseCase newInstance(ScoringRepository scoringRepository) {
    return new GetScoringTeeBoxesUseCase(scoringRepository);
  }
}
