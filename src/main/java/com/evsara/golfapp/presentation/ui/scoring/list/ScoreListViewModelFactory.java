/*
 * Builds a ScoreListViewModel by passing four dependencies to its constructor. It then sets four
 * base-class members (resource provider, app-state handler, analytics tracker and elapsed timer)
 * through BaseSharedViewModelMembersInjector. All eight dependencies are stored as Providers and
 * resolved only inside get(), so every call to get() queries each provider afresh. newInstance
 * covers the constructor step alone, and create wraps the constructor.
 */
package com.evsara.golfapp.presentation.ui.scoring.list;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase;
import com.evsara.shared.repository.scoring.ScoringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoreListViewModelFactory implements Factory<ScoreListViewModel> {
  /**
   * Position in the newInstance call, not the field name, decides which parameter each provider
   * fills. The providers go, in order, to ScoringRepository, GetRoundSummaryUseCase,
   * FormatTitleDateUseCase and DateHelper.
   */
  private final Provider<ScoringRepository> scoreRepositoryProvider;

  private final Provider<GetRoundSummaryUseCase> listUseCaseProvider;

  private final Provider<FormatTitleDateUseCase> playerListUseCaseProvider;

  private final Provider<DateHelper> scoreFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<app.timing.ElapsedTimer> extraProvider;

  public ScoreListViewModelFactory(Provider<ScoringRepository> scoreRepositoryProvider,
      Provider<GetRoundSummaryUseCase> listUseCaseProvider,
      Provider<FormatTitleDateUseCase> playerListUseCaseProvider,
      Provider<DateHelper> scoreFormatterProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<app.timing.ElapsedTimer> extraProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
    this.listUseCaseProvider = listUseCaseProvider;
    this.playerListUseCaseProvider = playerListUseCaseProvider;
    this.scoreFormatterProvider = scoreFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public ScoreListViewModel get() {
    // Construction must come first, because the injector calls that follow operate on the finished
    // instance.
    ScoreListViewModel instance = newInstance(scoreRepositoryProvider.get(), listUseCaseProvider.get(), playerListUseCaseProvider.get(), scoreFormatterProvider.get());
    // The ScoreListViewModel constructor runs before these assignments, so it cannot rely on any
    // of the four members.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, extraProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor's eight parameters in the same order. A new dependency has to be added
   * to both signatures.
   */
  public static ScoreListViewModelFactory create(
      Provider<ScoringRepository> scoreRepositoryProvider,
      Provider<GetRoundSummaryUseCase> listUseCaseProvider,
      Provider<FormatTitleDateUseCase> playerListUseCaseProvider,
      Provider<DateHelper> scoreFormatterProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<app.timing.ElapsedTimer> extraProvider) {
    return new ScoreListViewModelFactory(scoreRepositoryProvider, listUseCaseProvider, playerListUseCaseProvider, scoreFormatterProvider, resourceProvider, appStateProvider, analyticsProvider, extraProvider);
  }

  /**
   * Returns a view model whose base-class members are not yet set.
   * ScoreListViewModelMembersInjector, or the four calls in get(), must follow before those
   * members are used.
   */
  public static ScoreListViewModel newInstance(ScoringRepository scoreRepository,
      GetRoundSummaryUseCase listUseCase, FormatTitleDateUseCase playerListUseCase,
      DateHelper scoreFormatter) {
    return new ScoreListViewModel(scoreRepository, listUseCase, playerListUseCase, scoreFormatter);
  }
}
