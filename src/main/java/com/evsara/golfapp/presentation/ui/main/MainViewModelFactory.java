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
  private final kk.c_2<FacilityRepository> facilityRepositoryProvider;

  private final kk.c_2<BrasaVioRepository> brasaVioRepositoryProvider;

  private final kk.c_2<AccountRepository> accountRepositoryProvider;

  private final kk.c_2<YardRepository> yardRepositoryProvider;

  private final kk.c_2<AppRepository> appRepositoryProvider;

  private final kk.c_2<BuddyRepository> buddyRepositoryProvider;

  private final kk.c_2<ReservationRepository> reservationRepositoryProvider;

  private final kk.c_2<FeedRepository> feedRepositoryProvider;

  private final kk.c_2<VisibilityState> visibilityStateProvider;

  private final kk.c_2<GetInProgressRoundUseCase> getInProgressRoundUseCaseProvider;

  private final kk.c_2<DeepLinkRouter> deepLinkRouterProvider;

  private final kk.c_2<BranchLinkHandler> branchLinkHandlerProvider;

  private final kk.c_2<YardsMapper> yardsMapperProvider;

  private final kk.c_2<DistanceFormatter> distanceFormatterProvider;

  private final kk.c_2<TextCodec> textCodecProvider;

  /**
   * This analytics source feeds the constructor argument. It is distinct from
   * analyticsTrackerProvider2, which feeds the base member.
   */
  private final kk.c_2<AnalyticsTracker> analyticsTrackerProvider;

  private final kk.c_2<ResourceProvider> resourceProvider;

  private final kk.c_2<AppStateHandler> appStateHandlerProvider;

  /**
   * Second analytics source, used only for the base member. Each source is queried separately, so
   * the two trackers can be different objects unless the binding shares one instance.
   */
  private final kk.c_2<AnalyticsTracker> analyticsTrackerProvider2;

  private final kk.c_2<ElapsedTimer> appLifecycleObserverProvider;

  /**
   * Twenty positional parameters, several with matching wrapper shapes. Order here, in the field
   * assignments and in create() must stay aligned, especially for the two analytics sources.
   */
  public MainViewModelFactory(kk.c_2<FacilityRepository> facilityRepositoryProvider,
      kk.c_2<BrasaVioRepository> brasaVioRepositoryProvider,
      kk.c_2<AccountRepository> accountRepositoryProvider,
      kk.c_2<YardRepository> yardRepositoryProvider,
      kk.c_2<AppRepository> appRepositoryProvider,
      kk.c_2<BuddyRepository> buddyRepositoryProvider,
      kk.c_2<ReservationRepository> reservationRepositoryProvider,
      kk.c_2<FeedRepository> feedRepositoryProvider,
      kk.c_2<VisibilityState> visibilityStateProvider,
      kk.c_2<GetInProgressRoundUseCase> getInProgressRoundUseCaseProvider,
      kk.c_2<DeepLinkRouter> deepLinkRouterProvider,
      kk.c_2<BranchLinkHandler> branchLinkHandlerProvider,
      kk.c_2<YardsMapper> yardsMapperProvider,
      kk.c_2<DistanceFormatter> distanceFormatterProvider,
      kk.c_2<TextCodec> textCodecProvider,
      kk.c_2<AnalyticsTracker> analyticsTrackerProvider,
      kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateHandlerProvider,
      kk.c_2<AnalyticsTracker> analyticsTrackerProvider2,
      kk.c_2<ElapsedTimer> appLifecycleObserverProvider) {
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
    // Argument order must match the MainViewModel constructor exactly; sixteen values ending with
    // the first analytics tracker.
    MainViewModel instance = newInstance(facilityRepositoryProvider.get(), brasaVioRepositoryProvider.get(), accountRepositoryProvider.get(), yardRepositoryProvider.get(), appRepositoryProvider.get(), buddyRepositoryProvider.get(), reservationRepositoryProvider.get(), feedRepositoryProvider.get(), visibilityStateProvider.get(), getInProgressRoundUseCaseProvider.get(), deepLinkRouterProvider.get(), branchLinkHandlerProvider.get(), yardsMapperProvider.get(), distanceFormatterProvider.get(), textCodecProvider.get(), analyticsTrackerProvider.get());
    // Base members are applied after construction in a fixed order. The tracker set on line 352
    // comes from the second analytics source, not the one passed to the constructor.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    return instance;
  }

  /**
   * Forwards all twenty sources unchanged to the constructor.
   */
  public static MainViewModelFactory create(kk.c_2<FacilityRepository> facilityRepositoryProvider,
      kk.c_2<BrasaVioRepository> brasaVioRepositoryProvider,
      kk.c_2<AccountRepository> accountRepositoryProvider,
      kk.c_2<YardRepository> yardRepositoryProvider,
      kk.c_2<AppRepository> appRepositoryProvider,
      kk.c_2<BuddyRepository> buddyRepositoryProvider,
      kk.c_2<ReservationRepository> reservationRepositoryProvider,
      kk.c_2<FeedRepository> feedRepositoryProvider,
      kk.c_2<VisibilityState> visibilityStateProvider,
      kk.c_2<GetInProgressRoundUseCase> getInProgressRoundUseCaseProvider,
      kk.c_2<DeepLinkRouter> deepLinkRouterProvider,
      kk.c_2<BranchLinkHandler> branchLinkHandlerProvider,
      kk.c_2<YardsMapper> yardsMapperProvider,
      kk.c_2<DistanceFormatter> distanceFormatterProvider,
      kk.c_2<TextCodec> textCodecProvider,
      kk.c_2<AnalyticsTracker> analyticsTrackerProvider,
      kk.c_2<ResourceProvider> resourceProvider,
      kk.c_2<AppStateHandler> appStateHandlerProvider,
      kk.c_2<AnalyticsTracker> analyticsTrackerProvider2,
      kk.c_2<ElapsedTimer> appLifecycleObserverProvider) {
    return new MainViewModelFactory(facilityRepositoryProvider, brasaVioRepositoryProvider, accountRepositoryProvider, yardRepositoryProvider, appRepositoryProvider, buddyRepositoryProvider, reservationRepositoryProvider, feedRepositoryProvider, visibilityStateProvider, getInProgressRoundUseCaseProvider, deepLinkRouterProvider, branchLinkHandlerProvider, yardsMapperProvider, distanceFormatterProvider, textCodecProvider, analyticsTrackerProvider, resourceProvider, appStateHandlerProvider, analyticsTrackerProvider2, appLifecycleObserverProvider);
  }

  /**
   * Creates the view model without the base members; callers that use this directly must set them
   * separately.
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
    return new MainViewModel(facilityRepository, brasaVioRepository, accountRepository, yardRepository, appRepository, buddyRepository, reservationRepository, feedRepository, visibilityState, getInProgressRoundUseCase, deepLinkRouter, branchLinkHandler, yardsMapper, distanceFormatter, textCodec, analyticsTracker);
  }
}
