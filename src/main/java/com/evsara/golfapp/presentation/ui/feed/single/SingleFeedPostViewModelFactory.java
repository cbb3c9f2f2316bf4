/*
 * Builds SingleFeedPostViewModel for Dagger in two phases. get resolves the ten constructor
 * providers and calls newInstance, then sets the four base-class members through
 * BaseSharedViewModelMembersInjector and returns the object. The constructor and create only store
 * the fourteen providers, so nothing is resolved until get. Each get call produces a new view
 * model. Values reach the constructor by position, so the argument order in get must follow
 * newInstance's parameter order.
 */
package com.evsara.golfapp.presentation.ui.feed.single;

import androidx.lifecycle.SavedStateHandle;

import app.feed.FeedCommentViewDataMapper;
import app.feed.FeedItemViewDataMapper;
import app.timing.ElapsedTimer;

import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleFeedPostViewModelFactory implements Factory<SingleFeedPostViewModel> {
  // The first ten providers feed the constructor, in newInstance's parameter order; the last four
  // feed member injection only.
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<DefaultFeedPagedResource> feedResourceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<BuddyRepository> buddyRepositoryProvider;

  private final Provider<FeedItemViewDataMapper> feedConfigProvider;

  private final Provider<FeedCommentViewDataMapper> feedSettingsProvider;

  private final Provider<FeedItemUpdateStore> feedListMapperProvider;

  private final Provider<FeedItemActions> feedListFilterProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BuddiesAnalyticsDataHolder> buddyUtilsProvider;

  // A ResourceProvider used only for member injection. Unlike in the new-post factory, no
  // ResourceProvider reaches this constructor.
  private final Provider<ResourceProvider> viewModelProvidersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  // Supplies the ElapsedTimer that get passes to injectAppLifecycleObserver.
  private final Provider<ElapsedTimer> viewModelExtrasProvider;

  // Stores each provider without calling it, so a provider that fails only fails later, inside
  // get.
  public SingleFeedPostViewModelFactory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<DefaultFeedPagedResource> feedResourceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<FeedItemViewDataMapper> feedConfigProvider,
      Provider<FeedCommentViewDataMapper> feedSettingsProvider,
      Provider<FeedItemUpdateStore> feedListMapperProvider,
      Provider<FeedItemActions> feedListFilterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BuddiesAnalyticsDataHolder> buddyUtilsProvider,
      Provider<ResourceProvider> viewModelProvidersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> viewModelExtrasProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.feedResourceRepositoryProvider = feedResourceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.feedConfigProvider = feedConfigProvider;
    this.feedSettingsProvider = feedSettingsProvider;
    this.feedListMapperProvider = feedListMapperProvider;
    this.feedListFilterProvider = feedListFilterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.buddyUtilsProvider = buddyUtilsProvider;
    this.viewModelProvidersProvider = viewModelProvidersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelExtrasProvider = viewModelExtrasProvider;
  }

  // Ten provider lookups happen in argument order before the constructor runs, then four more for
  // member injection. An exception from any of them means get returns nothing, even when the view
  // model was already constructed.
  @Override
  public SingleFeedPostViewModel get() {
    // All ten argument types differ, so a reordered argument fails to compile rather than passing
    // a wrong value. For example, the fifth value, from feedConfigProvider, can only fit the
    // FeedItemViewDataMapper parameter feedConfig.
    SingleFeedPostViewModel instance = newInstance(feedRepositoryProvider.get(), feedResourceRepositoryProvider.get(), accountRepositoryProvider.get(), buddyRepositoryProvider.get(), feedConfigProvider.get(), feedSettingsProvider.get(), feedListMapperProvider.get(), feedListFilterProvider.get(), savedStateHandleProvider.get(), buddyUtilsProvider.get());
    // Member injection runs after construction, so the constructor cannot see these four members
    // on this path. The calls repeat SingleFeedPostViewModelMembersInjector.injectMembers in the
    // same order.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, viewModelProvidersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, viewModelExtrasProvider.get());
    return instance;
  }

  // Same as the constructor: takes the fourteen providers in field order and resolves none of
  // them.
  public static SingleFeedPostViewModelFactory create(
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<DefaultFeedPagedResource> feedResourceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<FeedItemViewDataMapper> feedConfigProvider,
      Provider<FeedCommentViewDataMapper> feedSettingsProvider,
      Provider<FeedItemUpdateStore> feedListMapperProvider,
      Provider<FeedItemActions> feedListFilterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BuddiesAnalyticsDataHolder> buddyUtilsProvider,
      Provider<ResourceProvider> viewModelProvidersProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> viewModelExtrasProvider) {
    return new SingleFeedPostViewModelFactory(feedRepositoryProvider, feedResourceRepositoryProvider, accountRepositoryProvider, buddyRepositoryProvider, feedConfigProvider, feedSettingsProvider, feedListMapperProvider, feedListFilterProvider, savedStateHandleProvider, buddyUtilsProvider, viewModelProvidersProvider, appStateProvider, analyticsProvider, viewModelExtrasProvider);
  }

  // Calls only the constructor, with no member injection. A view model built here lacks the four
  // base members until something like SingleFeedPostViewModelMembersInjector sets them.
  public static SingleFeedPostViewModel newInstance(FeedRepository feedRepository,
      DefaultFeedPagedResource feedResourceRepository, AccountRepository accountRepository,
      BuddyRepository buddyRepository, FeedItemViewDataMapper feedConfig,
      FeedCommentViewDataMapper feedSettings, FeedItemUpdateStore feedListMapper,
      FeedItemActions feedListFilter, SavedStateHandle savedStateHandle,
      BuddiesAnalyticsDataHolder buddyUtils) {
    return new SingleFeedPostViewModel(feedRepository, feedResourceRepository, accountRepository, buddyRepository, feedConfig, feedSettings, feedListMapper, feedListFilter, savedStateHandle, buddyUtils);
  }
}
