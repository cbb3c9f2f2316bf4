/*
 * Builds a FeedCommentsViewModel in two stages: newInstance passes eight constructor dependencies,
 * then BaseSharedViewModelMembersInjector sets four inherited members. All twelve providers are
 * stored at construction, and each is asked for a value only inside get(), so every call resolves
 * its dependencies again. No built instance is kept, so get() returns a new view model each time.
 */
package com.evsara.golfapp.presentation.ui.feed.comments;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource;
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.feed.FeedCommentViewDataMapper;

import app.timing.ElapsedTimer;

/**
 * Scope metadata is empty, so nothing at this level shares one view model between callers; its
 * lifetime is left to whatever holds the returned object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedCommentsViewModelFactory implements Factory<FeedCommentsViewModel> {
  /**
   * The first eight providers feed the constructor; the last four feed member injection after
   * construction.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<FeedCommentViewDataMapper> feedCommentViewMapperProvider;

  private final Provider<FeedItemUpdateStore> feedItemUpdateStoreProvider;

  private final Provider<DefaultFeedPagedResource> feedPagedResourceProvider;

  private final Provider<FeedArgsPagedResource> feedArgsPagedResourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BuddiesAnalyticsDataHolder> buddiesUtilsProvider;

  /**
   * These four providers mirror those in FeedCommentsMembersInjector and must keep the same types
   * and injection order.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> appLifecycleObserverProvider;

  public FeedCommentsViewModelFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<FeedCommentViewDataMapper> feedCommentViewMapperProvider,
      Provider<FeedItemUpdateStore> feedItemUpdateStoreProvider,
      Provider<DefaultFeedPagedResource> feedPagedResourceProvider,
      Provider<FeedArgsPagedResource> feedArgsPagedResourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BuddiesAnalyticsDataHolder> buddiesUtilsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.feedCommentViewMapperProvider = feedCommentViewMapperProvider;
    this.feedItemUpdateStoreProvider = feedItemUpdateStoreProvider;
    this.feedPagedResourceProvider = feedPagedResourceProvider;
    this.feedArgsPagedResourceProvider = feedArgsPagedResourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.buddiesUtilsProvider = buddiesUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public FeedCommentsViewModel get() {
    // Java evaluates arguments left to right, so the eight providers are queried in parameter
    // order; a provider that throws stops construction before any member is injected.
    FeedCommentsViewModel instance = newInstance(accountRepositoryProvider.get(), feedRepositoryProvider.get(), feedCommentViewMapperProvider.get(), feedItemUpdateStoreProvider.get(), feedPagedResourceProvider.get(), feedArgsPagedResourceProvider.get(), savedStateHandleProvider.get(), buddiesUtilsProvider.get());
    // Member injection has to follow construction because it writes into the existing instance, so
    // code in the FeedCommentsViewModel constructor runs before these four are injected.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    // The instance is returned only after all four injections, so get() never hands out a view
    // model with only some of them set.
    return instance;
  }

  /**
   * create() passes the twelve providers straight to the constructor, in the same order as the
   * fields.
   */
  public static FeedCommentsViewModelFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<FeedCommentViewDataMapper> feedCommentViewMapperProvider,
      Provider<FeedItemUpdateStore> feedItemUpdateStoreProvider,
      Provider<DefaultFeedPagedResource> feedPagedResourceProvider,
      Provider<FeedArgsPagedResource> feedArgsPagedResourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BuddiesAnalyticsDataHolder> buddiesUtilsProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    return new FeedCommentsViewModelFactory(accountRepositoryProvider, feedRepositoryProvider, feedCommentViewMapperProvider, feedItemUpdateStoreProvider, feedPagedResourceProvider, feedArgsPagedResourceProvider, savedStateHandleProvider, buddiesUtilsProvider, resourceProvider, appStateProvider, analyticsProvider, appLifecycleObserverProvider);
  }

  /**
   * newInstance() only runs the constructor; a caller that uses it directly must still inject the
   * four base members, for example through FeedCommentsMembersInjector, or they are never
   * injected.
   */
  public static FeedCommentsViewModel newInstance(AccountRepository accountRepository,
      FeedRepository feedRepository, FeedCommentViewDataMapper feedCommentViewMapper,
      FeedItemUpdateStore feedItemUpdateStore, DefaultFeedPagedResource feedPagedResource,
      FeedArgsPagedResource feedArgsPagedResource, SavedStateHandle savedStateHandle,
      BuddiesAnalyticsDataHolder buddiesUtils) {
    return new FeedCommentsViewModel(accountRepository, feedRepository, feedCommentViewMapper, feedItemUpdateStore, feedPagedResource, feedArgsPagedResource, savedStateHandle, buddiesUtils);
  }
}
