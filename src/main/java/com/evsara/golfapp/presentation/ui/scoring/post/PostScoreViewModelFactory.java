package com.evsara.golfapp.presentation.ui.scoring.post;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel_MembersInjector;
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetScoringTeeBoxesUseCase;
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.scoring.ScoringRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.u_2;

@dagger.internal.e_2
@QualifierMetadata
@u_2
public final class PostScoreViewModelFactory implements Factory<PostScoreViewModel> {
  /**
   * Several field names do not describe their types. For example, roundValidatorProvider yields an
   * AccountRepository, errorReporterProvider a DistanceFormatter, and clockProvider a DateHelper.
   * The declared type is what gets injected.
   */
  private final kk.c_2<ScoringRepository> scoringRepositoryProvider;

  private final kk.c_2<FeedRepository> feedRepositoryProvider;

  private final kk.c_2<AccountRepository> roundValidatorProvider;

  private final kk.c_2<ScoringValueValidator> postHoleIndexUseCaseProvider;

  private final kk.c_2<GetRoundSummaryUseCase> savePostedScoreUseCaseProvider;

  private final kk.c_2<GetScoringTeeBoxesUseCase> loadPostCardUseCaseProvider;

  private final kk.c_2<DistanceFormatter> errorReporterProvider;

  private final kk.c_2<DateHelper> clockProvider;

  /**
   * SavedStateHandle is per view-model instance, so this provider is expected to yield the handle
   * for the instance being built, not a shared one.
   */
  private final kk.c_2<SavedStateHandle> savedStateHandleProvider;

  private final kk.c_2<ResourceProvider> dispatcherProvider;

  private final kk.c_2<AppStateHandler> appStateProvider;

  private final kk.c_2<AnalyticsTracker> analyticsProvider;

  private final kk.c_2<k7.a_2> sessionStoreProvider;

  public PostScoreViewModelFactory(kk.c_2<ScoringRepository> scoringRepositoryProvider,
      kk.c_2<FeedRepository> feedRepositoryProvider,
      kk.c_2<AccountRepository> roundValidatorProvider,
      kk.c_2<ScoringValueValidator> postHoleIndexUseCaseProvider,
      kk.c_2<GetRoundSummaryUseCase> savePostedScoreUseCaseProvider,
      kk.c_2<GetScoringTeeBoxesUseCase> loadPostCardUseCaseProvider,
      kk.c_2<DistanceFormatter> errorReporterProvider, kk.c_2<DateHelper> clockProvider,
      kk.c_2<SavedStateHandle> savedStateHandleProvider,
      kk.c_2<ResourceProvider> dispatcherProvider, kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<k7.a_2> sessionStoreProvider) {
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
    // The nine constructor arguments are passed positionally in the constructor's order. Swapping
    // two of the same type would compile and silently miswire.
    PostScoreViewModel instance = newInstance(scoringRepositoryProvider.get(), feedRepositoryProvider.get(), roundValidatorProvider.get(), postHoleIndexUseCaseProvider.get(), savePostedScoreUseCaseProvider.get(), loadPostCardUseCaseProvider.get(), errorReporterProvider.get(), clockProvider.get(), savedStateHandleProvider.get());
    // Base-class members are set only after construction, so the PostScoreViewModel constructor
    // must not rely on them.
    BaseSharedViewModel_MembersInjector.injectResourceProvider(instance, dispatcherProvider.get());
    BaseSharedViewModel_MembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // Keep this four-step sequence identical to PostScoreViewModelMembersInjector.a.
    BaseSharedViewModel_MembersInjector.injectAppLifecycleObserver(instance, sessionStoreProvider.get());
    return instance;
  }

  /**
   * Only wraps the thirteen providers. The parameter order matches the constructor and must stay
   * that way.
   */
  public static PostScoreViewModelFactory create(
      kk.c_2<ScoringRepository> scoringRepositoryProvider,
      kk.c_2<FeedRepository> feedRepositoryProvider,
      kk.c_2<AccountRepository> roundValidatorProvider,
      kk.c_2<ScoringValueValidator> postHoleIndexUseCaseProvider,
      kk.c_2<GetRoundSummaryUseCase> savePostedScoreUseCaseProvider,
      kk.c_2<GetScoringTeeBoxesUseCase> loadPostCardUseCaseProvider,
      kk.c_2<DistanceFormatter> errorReporterProvider, kk.c_2<DateHelper> clockProvider,
      kk.c_2<SavedStateHandle> savedStateHandleProvider,
      kk.c_2<ResourceProvider> dispatcherProvider, kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<k7.a_2> sessionStoreProvider) {
    return new PostScoreViewModelFactory(scoringRepositoryProvider, feedRepositoryProvider, roundValidatorProvider, postHoleIndexUseCaseProvider, savePostedScoreUseCaseProvider, loadPostCardUseCaseProvider, errorReporterProvider, clockProvider, savedStateHandleProvider, dispatcherProvider, appStateProvider, analyticsProvider, sessionStoreProvider);
  }

  /**
   * Builds the instance from constructor dependencies only. No base-class members are set here.
   */
  public static PostScoreViewModel newInstance(ScoringRepository scoringRepository,
      FeedRepository feedRepository, AccountRepository roundValidator,
      ScoringValueValidator scoringValueValidator, GetRoundSummaryUseCase getRoundSummaryUseCase,
      GetScoringTeeBoxesUseCase getScoringTeeBoxesUseCase, DistanceFormatter errorReporter,
      DateHelper clock, SavedStateHandle savedStateHandle) {
    return new PostScoreViewModel(scoringRepository, feedRepository, roundValidator, scoringValueValidator, getRoundSummaryUseCase, getScoringTeeBoxesUseCase, errorReporter, clock, savedStateHandle);
  }
}
