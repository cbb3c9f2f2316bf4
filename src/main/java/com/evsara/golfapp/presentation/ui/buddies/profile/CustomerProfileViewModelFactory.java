package com.evsara.golfapp.presentation.ui.buddies.profile;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.golfapp.presentation.usecase.buddies.operations.BuddyOperationUseCase;
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore;
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kk.c_2;

import app.feed.FeedCommentViewDataMapper;
import app.feed.FeedItemViewDataMapper;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerProfileViewModelFactory implements Factory<CustomerProfileViewModel> {
  /**
   * Each dependency is held as a c_2 and resolved only when get() runs, so every new view model
   * receives whatever the provider yields at that moment rather than a value captured at
   * construction.
   */
  private final c_2<SavedStateHandle> savedStateHandle;

  private final c_2<BuddySearchProvider> buddySearchUseCase;

  private final c_2<BuddyRepository> buddyRepository;

  private final c_2<AccountRepository> accountRepository;

  private final c_2<ChatClientProvider> chatWrapper;

  private final c_2<FeedRepository> feedRepository;

  private final c_2<FeedItemViewDataMapper> feedItemViewDataMapper;

  private final c_2<FeedCommentViewDataMapper> feedCommentViewDataMapper;

  private final c_2<FeedItemUpdateStore> feedItemUpdateStore;

  private final c_2<FeedItemActions> feedItemActions;

  private final c_2<FeedArgsPagedResource> feedArgsPagedResource;

  private final c_2<BrasaVioRepository> brasaVioRepository;

  private final c_2<FacilityRepository> facilityRepository;

  private final c_2<BuddyOperationUseCase> buddyOperations;

  private final c_2<ConnectChatUserUseCase> chatUseCase;

  private final c_2<BuddiesAnalyticsDataHolder> buddiesAnalyticsDataHolder;

  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<ElapsedTimer> elapsedTimer;

  /**
   * The parameter order here must match create() and the component that calls it; the types alone
   * do not catch swaps between the twenty providers.
   */
  public CustomerProfileViewModelFactory(c_2<SavedStateHandle> savedStateHandle,
      c_2<BuddySearchProvider> buddySearchUseCase, c_2<BuddyRepository> buddyRepository,
      c_2<AccountRepository> accountRepository, c_2<ChatClientProvider> chatWrapper,
      c_2<FeedRepository> feedRepository,
      c_2<FeedItemViewDataMapper> feedItemViewDataMapper,
      c_2<FeedCommentViewDataMapper> feedCommentViewDataMapper,
      c_2<FeedItemUpdateStore> feedItemUpdateStore,
      c_2<FeedItemActions> feedItemActions,
      c_2<FeedArgsPagedResource> feedArgsPagedResource,
      c_2<BrasaVioRepository> brasaVioRepository,
      c_2<FacilityRepository> facilityRepository,
      c_2<BuddyOperationUseCase> buddyOperations,
      c_2<ConnectChatUserUseCase> chatUseCase,
      c_2<BuddiesAnalyticsDataHolder> buddiesAnalyticsDataHolder,
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appState,
      c_2<AnalyticsTracker> analytics, c_2<ElapsedTimer> elapsedTimer) {
    this.savedStateHandle = savedStateHandle;
    this.buddySearchUseCase = buddySearchUseCase;
    this.buddyRepository = buddyRepository;
    this.accountRepository = accountRepository;
    this.chatWrapper = chatWrapper;
    this.feedRepository = feedRepository;
    this.feedItemViewDataMapper = feedItemViewDataMapper;
    this.feedCommentViewDataMapper = feedCommentViewDataMapper;
    this.feedItemUpdateStore = feedItemUpdateStore;
    this.feedItemActions = feedItemActions;
    this.feedArgsPagedResource = feedArgsPagedResource;
    this.brasaVioRepository = brasaVioRepository;
    this.facilityRepository = facilityRepository;
    this.buddyOperations = buddyOperations;
    this.chatUseCase = chatUseCase;
    this.buddiesAnalyticsDataHolder = buddiesAnalyticsDataHolder;
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.elapsedTimer = elapsedTimer;
  }

  /**
   * Builds one view model per call: constructor arguments first, then the four base members
   * injected after construction.
   */
  @Override
  public CustomerProfileViewModel get() {
    // The first sixteen providers feed the constructor in exactly the order newInstance declares;
    // the last four are not constructor arguments and are set below.
    CustomerProfileViewModel instance = newInstance(savedStateHandle.get(), buddySearchUseCase.get(), buddyRepository.get(), accountRepository.get(), chatWrapper.get(), feedRepository.get(), feedItemViewDataMapper.get(), feedCommentViewDataMapper.get(), feedItemUpdateStore.get(), feedItemActions.get(), feedArgsPagedResource.get(), brasaVioRepository.get(), facilityRepository.get(), buddyOperations.get(), chatUseCase.get(), buddiesAnalyticsDataHolder.get());
    // Member injection runs only after the constructor returns, so the constructor body cannot
    // rely on the resource provider, app state handler, analytics tracker or elapsed timer being
    // set yet.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer provider is passed to injectAppLifecycleObserver; the target member name
    // and the provider type differ, so keep this pairing when renaming either side.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
    return instance;
  }

  /**
   * Static entry point used by the component; it only wraps the providers and resolves none of
   * them.
   */
  public static CustomerProfileViewModelFactory create(c_2<SavedStateHandle> savedStateHandle,
      c_2<BuddySearchProvider> buddySearchUseCase, c_2<BuddyRepository> buddyRepository,
      c_2<AccountRepository> accountRepository, c_2<ChatClientProvider> chatWrapper,
      c_2<FeedRepository> feedRepository,
      c_2<FeedItemViewDataMapper> feedItemViewDataMapper,
      c_2<FeedCommentViewDataMapper> feedCommentViewDataMapper,
      c_2<FeedItemUpdateStore> feedItemUpdateStore,
      c_2<FeedItemActions> feedItemActions,
      c_2<FeedArgsPagedResource> feedArgsPagedResource,
      c_2<BrasaVioRepository> brasaVioRepository,
      c_2<FacilityRepository> facilityRepository,
      c_2<BuddyOperationUseCase> buddyOperations,
      c_2<ConnectChatUserUseCase> chatUseCase,
      c_2<BuddiesAnalyticsDataHolder> buddiesAnalyticsDataHolder,
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appState,
      c_2<AnalyticsTracker> analytics, c_2<ElapsedTimer> elapsedTimer) {
    return new CustomerProfileViewModelFactory(savedStateHandle, buddySearchUseCase, buddyRepository, accountRepository, chatWrapper, feedRepository, feedItemViewDataMapper, feedCommentViewDataMapper, feedItemUpdateStore, feedItemActions, feedArgsPagedResource, brasaVioRepository, facilityRepository, buddyOperations, chatUseCase, buddiesAnalyticsDataHolder, resourceProvider, appState, analytics, elapsedTimer);
  }

  /**
   * Constructs the view model without member injection; a caller using this directly must also set
   * the four base members, as get() does.
   */
  public static CustomerProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      BuddySearchProvider buddySearchUseCase, BuddyRepository buddyRepository,
      AccountRepository accountRepository, ChatClientProvider chatWrapper,
      FeedRepository feedRepository, FeedItemViewDataMapper feedItemViewDataMapper,
      FeedCommentViewDataMapper feedCommentViewDataMapper,
      FeedItemUpdateStore feedItemUpdateStore, FeedItemActions feedItemActions,
      FeedArgsPagedResource feedArgsPagedResource, BrasaVioRepository brasaVioRepository,
      FacilityRepository facilityRepository, BuddyOperationUseCase buddyOperations,
      ConnectChatUserUseCase chatUseCase, BuddiesAnalyticsDataHolder buddiesAnalyticsDataHolder) {
    return new CustomerProfileViewModel(savedStateHandle, buddySearchUseCase, buddyRepository, accountRepository, chatWrapper, feedRepository, feedItemViewDataMapper, feedCommentViewDataMapper, feedItemUpdateStore, feedItemActions, feedArgsPagedResource, brasaVioRepository, facilityRepository, buddyOperations, chatUseCase, buddiesAnalyticsDataHolder);
  }
}
