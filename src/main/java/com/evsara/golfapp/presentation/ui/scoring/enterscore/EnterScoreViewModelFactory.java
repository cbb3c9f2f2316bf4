/*
 * Builds an EnterScoreViewModel in two phases. First, six dependencies go through its constructor.
 * Then four base-class members (resource provider, app-state handler, analytics tracker and
 * elapsed timer) are set through BaseSharedViewModelMembersInjector. Each dependency is held as a
 * Provider in a final field and is not resolved until get() runs, so constructing the factory does
 * no work and each get() queries every provider again. create wraps the constructor, and
 * newInstance performs only the constructor phase.
 */
package com.evsara.golfapp.presentation.ui.scoring.enterscore;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder;
import com.evsara.shared.presentation.usecase.scoring.GetCompletedHolesOptionsUseCase;
import com.evsara.shared.presentation.usecase.scoring.GetRoundFinalParUseCase;
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator;
import com.evsara.shared.repository.scoring.ScoringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterScoreViewModelFactory implements Factory<EnterScoreViewModel> {
  /**
   * Each provider is matched to a view-model constructor parameter by its position in the
   * newInstance call, not by its field name. This one feeds the GetRoundFinalParUseCase argument,
   * and the next three feed ScoringRepository, ScoringValueValidator and
   * GetCompletedHolesOptionsUseCase.
   */
  private final Provider<GetRoundFinalParUseCase> scoringUseCaseProvider;

  private final Provider<ScoringRepository> scoringRepositoryProvider;

  private final Provider<ScoringValueValidator> scoreQueryUseCaseProvider;

  private final Provider<GetCompletedHolesOptionsUseCase> saveScoreUseCaseProvider;

  private final Provider<ScoreEventHolder> scoreHolderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer that get() passes to injectAppLifecycleObserver.
   */
  private final Provider<app.timing.ElapsedTimer> extraProvider;

  public EnterScoreViewModelFactory(Provider<GetRoundFinalParUseCase> scoringUseCaseProvider,
      Provider<ScoringRepository> scoringRepositoryProvider,
      Provider<ScoringValueValidator> scoreQueryUseCaseProvider,
      Provider<GetCompletedHolesOptionsUseCase> saveScoreUseCaseProvider,
      Provider<ScoreEventHolder> scoreHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<app.timing.ElapsedTimer> extraProvider) {
    this.scoringUseCaseProvider = scoringUseCaseProvider;
    this.scoringRepositoryProvider = scoringRepositoryProvider;
    this.scoreQueryUseCaseProvider = scoreQueryUseCaseProvider;
    this.saveScoreUseCaseProvider = saveScoreUseCaseProvider;
    this.scoreHolderProvider = scoreHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public EnterScoreViewModel get() {
    // The instance is constructed first because the member-injection calls below need an existing
    // object. Whether each provider hands back a fresh or a shared object depends on how that type
    // is bound.
    EnterScoreViewModel instance = newInstance(scoringUseCaseProvider.get(), scoringRepositoryProvider.get(), scoreQueryUseCaseProvider.get(), saveScoreUseCaseProvider.get(), scoreHolderProvider.get(), savedStateHandleProvider.get());
    // These four assignments run after the constructor returns, so any code inside the
    // EnterScoreViewModel constructor sees these members still unset. Callers only receive the
    // view model once all four are in place.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, extraProvider.get());
    return instance;
  }

  /**
   * Takes the same ten providers in the same order as the constructor, so adding a dependency
   * means changing both signatures and the call between them.
   */
  public static EnterScoreViewModelFactory create(
      Provider<GetRoundFinalParUseCase> scoringUseCaseProvider,
      Provider<ScoringRepository> scoringRepositoryProvider,
      Provider<ScoringValueValidator> scoreQueryUseCaseProvider,
      Provider<GetCompletedHolesOptionsUseCase> saveScoreUseCaseProvider,
      Provider<ScoreEventHolder> scoreHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<app.timing.ElapsedTimer> extraProvider) {
    return new EnterScoreViewModelFactory(scoringUseCaseProvider, scoringRepositoryProvider, scoreQueryUseCaseProvider, saveScoreUseCaseProvider, scoreHolderProvider, savedStateHandleProvider, resourceProvider, appStateProvider, analyticsProvider, extraProvider);
  }

  /**
   * Constructs the view model without the four base-class members. A caller that uses this
   * directly must then run EnterScoreViewModelMembersInjector.injectMembers, or the equivalent
   * four calls, before relying on those members.
   */
  public static EnterScoreViewModel newInstance(GetRoundFinalParUseCase scoringUseCase,
      ScoringRepository scoringRepository, ScoringValueValidator scoreQueryUseCase,
      GetCompletedHolesOptionsUseCase saveScoreUseCase, ScoreEventHolder scoreHolder,
      SavedStateHandle savedStateHandle) {
    return new EnterScoreViewModel(scoringUseCase, scoringRepository, scoreQueryUseCase, saveScoreUseCase, scoreHolder, savedStateHandle);
  }
}
