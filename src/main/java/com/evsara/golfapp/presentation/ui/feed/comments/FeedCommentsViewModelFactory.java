package com.evsara.golfapp.presentation.ui.feed.comments;

import androidx.lifecycle.i1_2;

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

import kk.c_2;

import app.feed.FeedCommentViewDataMapper;

import app.timing.ElapsedTimer;

/**
 * No scope here, so every get() yields a new view model; keeping one per screen relies on the view
 * model store.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedCommentsViewModelFactory implements Factory<FeedCommentsViewModel> {
  private final c_2<AccountRepository> accountRepositoryProvider;

  private final c_2<FeedRepository> feedRepositoryProvider;

  private final c_2<FeedCommentViewDataMapper> feedCommentViewMapperProvider;

  private final c_2<FeedItemUpdateStore> feedItemUpdateStoreProvider;

  private final c_2<DefaultFeedPagedResource> feedPagedResourceProvider;

  private final c_2<FeedArgsPagedResource> feedArgsPagedResourceProvider;

  private final c_2<i1_2> savedStateHandleProvider;

  private final c_2<BuddiesAnalyticsDataHolder> buddiesUtilsProvider;

  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appStateProvider;

  private final c_2<AnalyticsTracker> analyticsProvider;

  private final c_2<ElapsedTimer> appLifecycleObserverProvider;

  public FeedCommentsViewModelFactory(c_2<AccountRepository> accountRepositoryProvider,
      c_2<FeedRepository> feedRepositoryProvider,
      c_2<FeedCommentViewDataMapper> feedCommentViewMapperProvider,
      c_2<FeedItemUpdateStore> feedItemUpdateStoreProvider,
      c_2<DefaultFeedPagedResource> feedPagedResourceProvider,
      c_2<FeedArgsPagedResource> feedArgsPagedResourceProvider,
      c_2<i1_2> savedStateHandleProvider,
      c_2<BuddiesAnalyticsDataHolder> buddiesUtilsProvider,
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appStateProvider,
      c_2<AnalyticsTracker> analyticsProvider,
      c_2<ElapsedTimer> appLifecycleObserverProvider) {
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
    // Only the eight constructor dependencies go through newInstance; the four base-class members
    // are set afterwards by field injection.
    FeedCommentsViewModel instance = newInstance(accountRepositoryProvider.get(), feedRepositoryProvider.get(), feedCommentViewMapperProvider.get(), feedItemUpdateStoreProvider.get(), feedPagedResourceProvider.get(), feedArgsPagedResourceProvider.get(), savedStateHandleProvider.get(), buddiesUtilsProvider.get());
    // These four injections must follow construction, so the constructor body cannot use the
    // resource provider, app state handler, analytics tracker or lifecycle observer; they are
    // still unset there.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // This mirrors FeedCommentsMembersInjector.a; if a member is added to the base view model,
    // both places need the same new step or one path leaves it unset.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    return instance;
  }

  public static FeedCommentsViewModelFactory create(
      c_2<AccountRepository> accountRepositoryProvider,
      c_2<FeedRepository> feedRepositoryProvider,
      c_2<FeedCommentViewDataMapper> feedCommentViewMapperProvider,
      c_2<FeedItemUpdateStore> feedItemUpdateStoreProvider,
      c_2<DefaultFeedPagedResource> feedPagedResourceProvider,
      c_2<FeedArgsPagedResource> feedArgsPagedResourceProvider,
      c_2<i1_2> savedStateHandleProvider,
      c_2<BuddiesAnalyticsDataHolder> buddiesUtilsProvider,
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appStateProvider,
      c_2<AnalyticsTracker> analyticsProvider,
      c_2<ElapsedTimer> appLifecycleObserverProvider) {
    // Argument order must match the constructor exactly; several providers share no type
    // distinction at the call site only by position, so swapping two of the same generic shape
    // would compile wrongly only if types match.
    return new FeedCommentsViewModelFactory(accountRepositoryProvider, feedRepositoryProvider, feedCommentViewMapperProvider, feedItemUpdateStoreProvider, feedPagedResourceProvider, feedArgsPagedResourceProvider, savedStateHandleProvider, buddiesUtilsProvider, resourceProvider, appStateProvider, analyticsProvider, appLifecycleObserverProvider);
  }

  /**
   * newInstance skips member injection; a view model built here alone lacks the base-class members
   * until an injector fills them.
   */
  public static FeedCommentsViewModel newInstance(AccountRepository accountRepository,
      FeedRepository feedRepository, FeedCommentViewDataMapper feedCommentViewMapper,
      FeedItemUpdateStore feedItemUpdateStore, DefaultFeedPagedResource feedPagedResource,
      FeedArgsPagedResource feedArgsPagedResource, i1_2 savedStateHandle,
      BuddiesAnalyticsDataHolder buddiesUtils) {
    return new FeedCommentsViewModel(accountRepository, feedRepository, feedCommentViewMapper, feedItemUpdateStore, feedPagedResource, feedArgsPagedResource, savedStateHandle, buddiesUtils);
  }
}
