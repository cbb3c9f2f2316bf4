/*
 * Builds PostScoreViewModel instances for Dagger. The constructor stores thirteen providers. Each
 * get call asks the first nine for the constructor arguments, constructs the view model, and then
 * sets four base members through BaseSharedViewModelMembersInjector. Every call asks each provider
 * again and returns a newly constructed instance, so sharing between view models depends only on
 * the providers. newInstance performs construction alone, without that member injection.
 */
package com.evsara.golfapp.presentation.ui.scoring.post;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetScoringTeeBoxesUseCase;
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.scoring.ScoringRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostScoreViewModelFactory implements Factory<PostScoreViewModel> {
  /**
   * The first nine providers map one to one, in declaration order, onto the nine
   * PostScoreViewModel constructor arguments. Several field names do not describe the type they
   * carry, for example roundValidatorProvider holds an AccountRepository and clockProvider holds a
   * DateHelper, so match them by type and position when changing either side.
   */
  private final javax.inject.Provider<ScoringRepository> scoringRepositoryProvider;

  private final javax.inject.Provider<FeedRepository> feedRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> roundValidatorProvider;

  private final javax.inject.Provider<ScoringValueValidator> postHoleIndexUseCaseProvider;

  private final javax.inject.Provider<GetRoundSummaryUseCase> savePostedScoreUseCaseProvider;

  private final javax.inject.Provider<GetScoringTeeBoxesUseCase> loadPostCardUseCaseProvider;

  private final javax.inject.Provider<DistanceFormatter> errorReporterProvider;

  private final javax.inject.Provider<DateHelper> clockProvider;

  /**
   * Reaches the constructor as the ninth and last argument. Because both newInstance and the
   * constructor call are positional, its place in the list has to stay aligned with them.
   */
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The last four providers are not constructor arguments. get hands their values to
   * BaseSharedViewModelMembersInjector after construction, exactly as
   * PostScoreViewModelMembersInjector does.
   */
  private final javax.inject.Provider<ResourceProvider> dispatcherProvider;

  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<app.timing.ElapsedTimer> sessionStoreProvider;

  /**
   * Only stores the thirteen providers without calling any of them, so no dependency is created
   * until get runs.
   */
  public PostScoreViewModelFactory(javax.inject.Provider<ScoringRepository> scoringRepositoryProvider,
      javax.inject.Provider<FeedRepository> feedRepositoryProvider,
      javax.inject.Provider<AccountRepository> roundValidatorProvider,
      javax.inject.Provider<ScoringValueValidator> postHoleIndexUseCaseProvider,
      javax.inject.Provider<GetRoundSummaryUseCase> savePostedScoreUseCaseProvider,
      javax.inject.Provider<GetScoringTeeBoxesUseCase> loadPostCardUseCaseProvider,
      javax.inject.Provider<DistanceFormatter> errorReporterProvider, javax.inject.Provider<DateHelper> clockProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourceProvider> dispatcherProvider, javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionStoreProvider) {
    this.scoringRepositoryProvider = scoringRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.roundValidatorProvider = roundValidatorProvider;
    this.postHoleIndexUseCaseProvider = postHoleIndexUseCaseProvider;
    this.savePostedScoreUseCaseProvider = savePostedScoreUseCaseProvider;
    this.loadPostCardUseCaseProvider = loadPostCardUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.clockProvider = clockProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public PostScoreViewModel get() {
    // All nine constructor dependencies are requested in argument order before the view model
    // exists. If any provider throws, no instance is created and the providers after it are not
    // called.
    PostScoreViewModel instance = newInstance(scoringRepositoryProvider.get(), feedRepositoryProvider.get(), roundValidatorProvider.get(), postHoleIndexUseCaseProvider.get(), savePostedScoreUseCaseProvider.get(), loadPostCardUseCaseProvider.get(), errorReporterProvider.get(), clockProvider.get(), savedStateHandleProvider.get());
    // Member injection runs only after construction, in this order: ResourceProvider,
    // AppStateHandler, AnalyticsTracker, then the ElapsedTimer as the app lifecycle observer. This
    // is the same sequence PostScoreViewModelMembersInjector uses.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, dispatcherProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards all thirteen providers to the constructor and performs
   * no checks, so a null provider surfaces only when get calls it.
   */
  public static PostScoreViewModelFactory create(
      javax.inject.Provider<ScoringRepository> scoringRepositoryProvider,
      javax.inject.Provider<FeedRepository> feedRepositoryProvider,
      javax.inject.Provider<AccountRepository> roundValidatorProvider,
      javax.inject.Provider<ScoringValueValidator> postHoleIndexUseCaseProvider,
      javax.inject.Provider<GetRoundSummaryUseCase> savePostedScoreUseCaseProvider,
      javax.inject.Provider<GetScoringTeeBoxesUseCase> loadPostCardUseCaseProvider,
      javax.inject.Provider<DistanceFormatter> errorReporterProvider, javax.inject.Provider<DateHelper> clockProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ResourceProvider> dispatcherProvider, javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<app.timing.ElapsedTimer> sessionStoreProvider) {
    return new PostScoreViewModelFactory(scoringRepositoryProvider, feedRepositoryProvider, roundValidatorProvider, postHoleIndexUseCaseProvider, savePostedScoreUseCaseProvider, loadPostCardUseCaseProvider, errorReporterProvider, clockProvider, savedStateHandleProvider, dispatcherProvider, appStateProvider, analyticsProvider, sessionStoreProvider);
  }

  /**
   * Passes the nine arguments to the constructor unchanged and in the same order. Parameters named
   * errorReporter and clock hold the DistanceFormatter and DateHelper. The four base members are
   * not set here, so callers must inject them separately.
   */
  public static PostScoreViewModel newInstance(ScoringRepository scoringRepository,
      FeedRepository feedRepository, AccountRepository roundValidator,
      ScoringValueValidator scoringValueValidator, GetRoundSummaryUseCase getRoundSummaryUseCase,
      GetScoringTeeBoxesUseCase getScoringTeeBoxesUseCase, DistanceFormatter errorReporter,
      DateHelper clock, SavedStateHandle savedStateHandle) {
    return new PostScoreViewModel(scoringRepository, feedRepository, roundValidator, scoringValueValidator, getRoundSummaryUseCase, getScoringTeeBoxesUseCase, errorReporter, clock, savedStateHandle);
  }
}
