/*
 * Builds a fully wired FeedViewModel on demand from eighteen stored providers. The constructor and
 * the static create method only keep the providers, and nothing is resolved until get() runs. Each
 * get() call resolves all eighteen providers once. It passes the first fourteen values, in order,
 * to newInstance, which calls the FeedViewModel constructor. It then hands the last four to
 * BaseSharedViewModelMembersInjector to set members shared by view models. newInstance can also be
 * called directly with ready values, but then those four members are not set.
 */
package com.evsara.golfapp.presentation.ui.feed.tab;

import app.feed.FeedCommentViewDataMapper;
import app.feed.FeedItemViewDataMapper;
import app.timing.ElapsedTimer;
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.app.utils.VisibilityState;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore;
import com.evsara.shared.presentation.ui.feed.newpost.utils.RefreshTrigger;
import com.evsara.shared.presentation.usecase.feed.GetFeedFiltersUseCase;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource;
import com.evsara.shared.repository.giveaway.GiveawayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Factory, so a holder can call get() repeatedly, and each call yields a different
 * FeedViewModel because newInstance always uses new.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedViewModelFactory implements Factory<FeedViewModel> {
  /**
   * The first fourteen providers, from feedRepository through appUtils, feed the FeedViewModel
   * constructor in exactly this order. Match each field to a constructor argument by its type
   * parameter rather than by its field name.
   */
  private final Provider<FeedRepository> feedRepository;

  private final Provider<AccountRepository> accountRepository;

  private final Provider<BuddyRepository> buddyRepository;

  private final Provider<FeedItemViewDataMapper> settingsStore;

  private final Provider<FeedCommentViewDataMapper> configStore;

  private final Provider<FeedItemUpdateStore> feedItemMapper;

  private final Provider<GiveawayRepository> giveawayRepository;

  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<DefaultFeedPagedResource> feedResourceRepository;

  private final Provider<FeedItemActions> feedListHelper;

  private final Provider<BuddiesAnalyticsDataHolder> buddyUtils;

  private final Provider<RefreshTrigger> newPostUtils;

  private final Provider<GetFeedFiltersUseCase> feedUseCase;

  private final Provider<VisibilityState> appUtils;

  /**
   * The last four providers never reach the constructor. get() uses them afterwards for member
   * injection, and featureFlags supplies the ElapsedTimer value passed to
   * injectAppLifecycleObserver.
   */
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> featureFlags;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies. No
   * argument is checked for null, and a null provider fails only when get() reaches it.
   */
  public FeedViewModelFactory(Provider<FeedRepository> feedRepository,
      Provider<AccountRepository> accountRepository, Provider<BuddyRepository> buddyRepository,
      Provider<FeedItemViewDataMapper> settingsStore,
      Provider<FeedCommentViewDataMapper> configStore,
      Provider<FeedItemUpdateStore> feedItemMapper,
      Provider<GiveawayRepository> giveawayRepository,
      Provider<FacilityRepository> facilityRepository,
      Provider<DefaultFeedPagedResource> feedResourceRepository,
      Provider<FeedItemActions> feedListHelper,
      Provider<BuddiesAnalyticsDataHolder> buddyUtils, Provider<RefreshTrigger> newPostUtils,
      Provider<GetFeedFiltersUseCase> feedUseCase, Provider<VisibilityState> appUtils,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> featureFlags) {
    this.feedRepository = feedRepository;
    this.accountRepository = accountRepository;
    this.buddyRepository = buddyRepository;
    this.settingsStore = settingsStore;
    this.configStore = configStore;
    this.feedItemMapper = feedItemMapper;
    this.giveawayRepository = giveawayRepository;
    this.facilityRepository = facilityRepository;
    this.feedResourceRepository = feedResourceRepository;
    this.feedListHelper = feedListHelper;
    this.buddyUtils = buddyUtils;
    this.newPostUtils = newPostUtils;
    this.feedUseCase = feedUseCase;
    this.appUtils = appUtils;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.featureFlags = featureFlags;
  }

  @Override
  public FeedViewModel get() {
    // Providers are resolved left to right in argument order, so one that throws stops
    // construction before the later providers are asked.
    FeedViewModel instance = newInstance(feedRepository.get(), accountRepository.get(), buddyRepository.get(), settingsStore.get(), configStore.get(), feedItemMapper.get(), giveawayRepository.get(), facilityRepository.get(), feedResourceRepository.get(), feedListHelper.get(), buddyUtils.get(), newPostUtils.get(), feedUseCase.get(), appUtils.get());
    // These four calls run only after the constructor has returned, so the FeedViewModel
    // constructor cannot rely on the resource provider, app state handler, analytics tracker or
    // lifecycle observer being set. The order matches FeedViewModelMembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlags.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eighteen providers in the same order.
   * Adding or removing a dependency means updating the fields, both parameter lists and both
   * argument lists together.
   */
  public static FeedViewModelFactory create(Provider<FeedRepository> feedRepository,
      Provider<AccountRepository> accountRepository, Provider<BuddyRepository> buddyRepository,
      Provider<FeedItemViewDataMapper> settingsStore,
      Provider<FeedCommentViewDataMapper> configStore,
      Provider<FeedItemUpdateStore> feedItemMapper,
      Provider<GiveawayRepository> giveawayRepository,
      Provider<FacilityRepository> facilityRepository,
      Provider<DefaultFeedPagedResource> feedResourceRepository,
      Provider<FeedItemActions> feedListHelper,
      Provider<BuddiesAnalyticsDataHolder> buddyUtils, Provider<RefreshTrigger> newPostUtils,
      Provider<GetFeedFiltersUseCase> feedUseCase, Provider<VisibilityState> appUtils,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> featureFlags) {
    return new FeedViewModelFactory(feedRepository, accountRepository, buddyRepository, settingsStore, configStore, feedItemMapper, giveawayRepository, facilityRepository, feedResourceRepository, feedListHelper, buddyUtils, newPostUtils, feedUseCase, appUtils, providers, appState, analytics, featureFlags);
  }

  /**
   * Builds the view model from already resolved values with no member injection. Callers that need
   * the four shared members must inject them afterwards, for example through
   * FeedViewModelMembersInjector.
   */
  public static FeedViewModel newInstance(FeedRepository feedRepository,
      AccountRepository accountRepository, BuddyRepository buddyRepository,
      FeedItemViewDataMapper settingsStore, FeedCommentViewDataMapper configStore,
      FeedItemUpdateStore feedItemMapper, GiveawayRepository giveawayRepository,
      FacilityRepository facilityRepository, DefaultFeedPagedResource feedResourceRepository,
      FeedItemActions feedListHelper, BuddiesAnalyticsDataHolder buddyUtils,
      RefreshTrigger newPostUtils, GetFeedFiltersUseCase feedUseCase, VisibilityState appUtils) {
    return new FeedViewModel(feedRepository, accountRepository, buddyRepository, settingsStore, configStore, feedItemMapper, giveawayRepository, facilityRepository, feedResourceRepository, feedListHelper, buddyUtils, newPostUtils, feedUseCase, appUtils);
  }
}
