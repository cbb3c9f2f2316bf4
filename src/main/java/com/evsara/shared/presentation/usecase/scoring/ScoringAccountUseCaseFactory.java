/*
 * Builds FilterScoringCoursesUseCase objects around an AccountRepository. The provider is fixed at
 * construction, and each get() asks it for a repository and passes that to newInstance(). create()
 * gives a new factory on every call.
 */
package com.evsara.shared.presentation.usecase.scoring;

import com.evsara.shared.repository.account.AccountRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringAccountUseCaseFactory implements Factory<FilterScoringCoursesUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ScoringAccountUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FilterScoringCoursesUseCase get() {
    // The repository is fetched again on each get(), so whatever scope the provider applies
    // decides whether use cases share one repository.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ScoringAccountUseCaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ScoringAccountUseCaseFactory(accountRepositoryProvider);
  }

  public static FilterScoringCoursesUseCase newInstance(AccountRepository accountRepository) {
    return new FilterScoringCoursesUseCase(accountRepository);
  }
}
