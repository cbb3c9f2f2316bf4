/*
 * Assembles a GetRoundSummaryUseCase from seven dependencies: scoring and account repositories, a
 * GetScoreOverParUseCase, a CourseRatingFormatter, a HostEntityContextProvider, a YardsMapper and
 * a DateHelper. Each dependency arrives as a Provider stored at construction. get() reads every
 * provider once and forwards the values to newInstance(), which calls the use case constructor in
 * the same positional order. create() is a plain static wrapper around the constructor, so it
 * returns a new factory each time.
 */
package com.evsara.shared.presentation.usecase.scoring;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.scoring.ScoringRepository;
import host.HostEntityContextProvider;
import presentation.usecase.course.CourseRatingFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.ui.mapper.YardsMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringCompositeFactory implements Factory<GetRoundSummaryUseCase> {
  /**
   * The fields keep the constructor's parameter order, and get() and newInstance() both follow
   * that order.
   */
  private final Provider<ScoringRepository> scoringRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GetScoreOverParUseCase> scoringHelperProvider;

  private final Provider<CourseRatingFormatter> clientProvider;

  private final Provider<HostEntityContextProvider> analyticsProvider;

  private final Provider<YardsMapper> settingsProvider;

  private final Provider<DateHelper> utilsProvider;

  /**
   * No null checks are made here, so a null provider only fails later, when get() dereferences it.
   */
  public ScoringCompositeFactory(Provider<ScoringRepository> scoringRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetScoreOverParUseCase> scoringHelperProvider,
      Provider<CourseRatingFormatter> clientProvider,
      Provider<HostEntityContextProvider> analyticsProvider,
      Provider<YardsMapper> settingsProvider, Provider<DateHelper> utilsProvider) {
    this.scoringRepositoryProvider = scoringRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.scoringHelperProvider = scoringHelperProvider;
    this.clientProvider = clientProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public GetRoundSummaryUseCase get() {
    // Each call makes seven provider reads, left to right in declared order. If one read throws,
    // the later providers are not asked and no use case is built.
    return newInstance(scoringRepositoryProvider.get(), accountRepositoryProvider.get(), scoringHelperProvider.get(), clientProvider.get(), analyticsProvider.get(), settingsProvider.get(), utilsProvider.get());
  }

  public static ScoringCompositeFactory create(
      Provider<ScoringRepository> scoringRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetScoreOverParUseCase> scoringHelperProvider,
      Provider<CourseRatingFormatter> clientProvider,
      Provider<HostEntityContextProvider> analyticsProvider,
      Provider<YardsMapper> settingsProvider, Provider<DateHelper> utilsProvider) {
    return new ScoringCompositeFactory(scoringRepositoryProvider, accountRepositoryProvider, scoringHelperProvider, clientProvider, analyticsProvider, settingsProvider, utilsProvider);
  }

  /**
   * Can be called directly, without providers, as long as all seven values are given in this
   * order.
   */
  public static GetRoundSummaryUseCase newInstance(ScoringRepository scoringRepository,
      AccountRepository accountRepository, GetScoreOverParUseCase scoringHelper,
      CourseRatingFormatter client, HostEntityContextProvider analytics, YardsMapper settings,
      DateHelper utils) {
    return new GetRoundSummaryUseCase(scoringRepository, accountRepository, scoringHelper, client, analytics, settings, utils);
  }
}
