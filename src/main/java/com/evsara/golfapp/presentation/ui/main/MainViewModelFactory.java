/*
 * Builds MainViewModel from twenty stored providers. The first sixteen supply its constructor
 * arguments, and the last four fill fields it inherits from the shared base ViewModel. No provider
 * is called until get runs. Each get call then asks all twenty providers again and returns a new
 * ViewModel, so whether dependencies are shared across instances depends on their providers.
 * newInstance holds the constructor call by itself, and get adds the same four base-class setters
 * that MainViewModelMembersInjector uses. Two separate AnalyticsTracker providers are kept, one
 * for each step.
 */
package com.evsara.golfapp.presentation.ui.main;

import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter;
import com.evsara.golfapp.presentation.usecase.scoring.GetInProgressRoundUseCase;
import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.common.utils.TextCodec;
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.app.utils.VisibilityState;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import com.evsara.shared.repository.reservation.ReservationRepository;
import com.evsara.shared.repository.yards.YardRepository;

import app.timing.ElapsedTimer;
import app.ui.mapper.YardsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Field order follows the constructor. Everything from here through analyticsTrackerProvider is
   * a constructor input, and resourceProvider onward are base-class inputs.
   */
  private final javax.inject.Provider<FacilityRepository> facilityRepositoryProvider;

  private final javax.inject.Provider<BrasaVioRepository> brasaVioRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<YardRepository> yardRepositoryProvider;

  private final javax.inject.Provider<AppRepository> appRepositoryProvider;

  private final javax.inject.Provider<BuddyRepository> buddyRepositoryProvider;

  private final javax.inject.Provider<ReservationRepository> reservationRepositoryProvider;

  private final javax.inject.Provider<FeedRepository> feedRepositoryProvider;

  /**
   * VisibilityState, GetInProgressRoundUseCase, DeepLinkRouter and BranchLinkHandler are held as
   * providers like the repositories, so each is resolved on every get call, not when the factory
   * is created.
   */
  private final javax.inject.Provider<VisibilityState> visibilityStateProvider;

  private final javax.inject.Provider<GetInProgressRoundUseCase> getInProgressRoundUseCaseProvider;

  private final javax.inject.Provider<DeepLinkRouter> deepLinkRouterProvider;

  private final javax.inject.Provider<BranchLinkHandler> branchLinkHandlerProvider;

  private final javax.inject.Provider<YardsMapper> yardsMapperProvider;

  private final javax.inject.Provider<DistanceFormatter> distanceFormatterProvider;

  private final javax.inject.Provider<TextCodec> textCodecProvider;

  /**
   * Supplies the AnalyticsTracker passed to the MainViewModel constructor as its sixteenth and
   * last argument.
   */
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppStateHandler> appStateHandlerProvider;

  /**
   * A second AnalyticsTracker provider, used only for the base-class field set through
   * injectAnalyticsTracker. Each provider is called on its own, so the constructor and the base
   * class get the same object only if both providers return it.
   */
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final javax.inject.Provider<ElapsedTimer> appLifecycleObserverProvider;

  /**
   * Arguments are positional and two of them share the AnalyticsTracker type. Swapping
   * analyticsTrackerProvider and analyticsTrackerProvider2 would still compile, but it would send
   * each tracker to the other slot.
   */
  public MainViewModelFactory(javax.inject.Provider<FacilityRepository> facilityRepositoryProvider,
      javax.inject.Provider<BrasaVioRepository> brasaVioRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<YardRepository> yardRepositoryProvider,
      javax.inject.Provider<AppRepository> appRepositoryProvider,
      javax.inject.Provider<BuddyRepository> buddyRepositoryProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<FeedRepository> feedRepositoryProvider,
      javax.inject.Provider<VisibilityState> visibilityStateProvider,
      javax.inject.Provider<GetInProgressRoundUseCase> getInProgressRoundUseCaseProvider,
      javax.inject.Provider<DeepLinkRouter> deepLinkRouterProvider,
      javax.inject.Provider<BranchLinkHandler> branchLinkHandlerProvider,
      javax.inject.Provider<YardsMapper> yardsMapperProvider,
      javax.inject.Provider<DistanceFormatter> distanceFormatterProvider,
      javax.inject.Provider<TextCodec> textCodecProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateHandlerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<ElapsedTimer> appLifecycleObserverProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.brasaVioRepositoryProvider = brasaVioRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.yardRepositoryProvider = yardRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.visibilityStateProvider = visibilityStateProvider;
    this.getInProgressRoundUseCaseProvider = getInProgressRoundUseCaseProvider;
    this.deepLinkRouterProvider = deepLinkRouterProvider;
    this.branchLinkHandlerProvider = branchLinkHandlerProvider;
    this.yardsMapperProvider = yardsMapperProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.textCodecProvider = textCodecProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.resourceProvider = resourceProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public MainViewModel get() {
    // Calls the sixteen constructor providers once each, in parameter order, and passes the
    // results straight to newInstance. If any provider throws, construction stops before an
    // instance exists.
    MainViewModel instance = newInstance(facilityRepositoryProvider.get(), brasaVioRepositoryProvider.get(), accountRepositoryProvider.get(), yardRepositoryProvider.get(), appRepositoryProvider.get(), buddyRepositoryProvider.get(), reservationRepositoryProvider.get(), feedRepositoryProvider.get(), visibilityStateProvider.get(), getInProgressRoundUseCaseProvider.get(), deepLinkRouterProvider.get(), branchLinkHandlerProvider.get(), yardsMapperProvider.get(), distanceFormatterProvider.get(), textCodecProvider.get(), analyticsTrackerProvider.get());
    // Base-class fields are written only after the constructor returns, so MainViewModel's
    // constructor cannot read values set by these four calls.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    // Uses analyticsTrackerProvider2, not the provider whose value went to the constructor in the
    // previous step.
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    // Returns the instance with all twenty dependencies supplied; this method checks none of the
    // twenty provider results for null.
    return instance;
  }

  /**
   * Static entry point that takes the same twenty providers in the constructor's order; it only
   * stores them and calls none.
   */
  public static MainViewModelFactory create(javax.inject.Provider<FacilityRepository> facilityRepositoryProvider,
      javax.inject.Provider<BrasaVioRepository> brasaVioRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<YardRepository> yardRepositoryProvider,
      javax.inject.Provider<AppRepository> appRepositoryProvider,
      javax.inject.Provider<BuddyRepository> buddyRepositoryProvider,
      javax.inject.Provider<ReservationRepository> reservationRepositoryProvider,
      javax.inject.Provider<FeedRepository> feedRepositoryProvider,
      javax.inject.Provider<VisibilityState> visibilityStateProvider,
      javax.inject.Provider<GetInProgressRoundUseCase> getInProgressRoundUseCaseProvider,
      javax.inject.Provider<DeepLinkRouter> deepLinkRouterProvider,
      javax.inject.Provider<BranchLinkHandler> branchLinkHandlerProvider,
      javax.inject.Provider<YardsMapper> yardsMapperProvider,
      javax.inject.Provider<DistanceFormatter> distanceFormatterProvider,
      javax.inject.Provider<TextCodec> textCodecProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppStateHandler> appStateHandlerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<ElapsedTimer> appLifecycleObserverProvider) {
    // Passes the providers through unchanged, so create with a given set of arguments is
    // equivalent to the public constructor with the same arguments.
    return new MainViewModelFactory(facilityRepositoryProvider, brasaVioRepositoryProvider, accountRepositoryProvider, yardRepositoryProvider, appRepositoryProvider, buddyRepositoryProvider, reservationRepositoryProvider, feedRepositoryProvider, visibilityStateProvider, getInProgressRoundUseCaseProvider, deepLinkRouterProvider, branchLinkHandlerProvider, yardsMapperProvider, distanceFormatterProvider, textCodecProvider, analyticsTrackerProvider, resourceProvider, appStateHandlerProvider, analyticsTrackerProvider2, appLifecycleObserverProvider);
  }

  /**
   * Takes resolved objects, builds the ViewModel with its sixteen constructor arguments only, and
   * leaves the base-class fields unset. Direct callers need MainViewModelMembersInjector or the
   * same four setters afterwards.
   */
  public static MainViewModel newInstance(FacilityRepository facilityRepository,
      BrasaVioRepository brasaVioRepository, AccountRepository accountRepository,
      YardRepository yardRepository, AppRepository appRepository,
      BuddyRepository buddyRepository, ReservationRepository reservationRepository,
      FeedRepository feedRepository, VisibilityState visibilityState,
      GetInProgressRoundUseCase getInProgressRoundUseCase, DeepLinkRouter deepLinkRouter,
      BranchLinkHandler branchLinkHandler, YardsMapper yardsMapper,
      DistanceFormatter distanceFormatter, TextCodec textCodec,
      AnalyticsTracker analyticsTracker) {
    // This argument list mirrors the MainViewModel constructor, so a change to that constructor's
    // parameters must be carried through newInstance, get, create and the factory's own
    // constructor.
    return new MainViewModel(facilityRepository, brasaVioRepository, accountRepository, yardRepository, appRepository, buddyRepository, reservationRepository, feedRepository, visibilityState, getInProgressRoundUseCase, deepLinkRouter, branchLinkHandler, yardsMapper, distanceFormatter, textCodec, analyticsTracker);
  }
}
