/*
 * Creates CustomerProfileViewModel objects for Hilt's view-model map in two stages: newInstance
 * hands sixteen resolved dependencies to the constructor, then get() runs four
 * BaseSharedViewModelMembersInjector calls on the finished object. Of the twenty providers held,
 * the first sixteen feed only the constructor and the last four (resource provider, app state,
 * analytics, ElapsedTimer) feed only member injection. Nothing is resolved when the factory is
 * built; each get() call resolves every provider once, in field order. create() is a static alias
 * for the constructor, and newInstance can be called by itself when the values are already in
 * hand.
 */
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

import javax.inject.Provider;

import app.feed.FeedCommentViewDataMapper;
import app.feed.FeedItemViewDataMapper;

import app.timing.ElapsedTimer;

/**
 * Holds only the twenty final providers set once in the constructor and keeps no reference to what
 * it returns, so one factory can serve any number of get() calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerProfileViewModelFactory implements Factory<CustomerProfileViewModel> {
  /**
   * Each dependency is held as a Provider and resolved only when get() runs, so every new view model
   * receives whatever the provider yields at that moment rather than a value captured at
   * construction.
   */
  private final Provider<SavedStateHandle> savedStateHandle;

  /**
   * Several field names differ from their types, for example buddySearchUseCase holds a
   * BuddySearchProvider, chatWrapper a ChatClientProvider and buddyOperations a
   * BuddyOperationUseCase; only position and type decide where each one goes.
   */
  private final Provider<BuddySearchProvider> buddySearchUseCase;

  private final Provider<BuddyRepository> buddyRepository;

  private final Provider<AccountRepository> accountRepository;

  private final Provider<ChatClientProvider> chatWrapper;

  private final Provider<FeedRepository> feedRepository;

  private final Provider<FeedItemViewDataMapper> feedItemViewDataMapper;

  private final Provider<FeedCommentViewDataMapper> feedCommentViewDataMapper;

  private final Provider<FeedItemUpdateStore> feedItemUpdateStore;

  private final Provider<FeedItemActions> feedItemActions;

  private final Provider<FeedArgsPagedResource> feedArgsPagedResource;

  private final Provider<BrasaVioRepository> brasaVioRepository;

  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<BuddyOperationUseCase> buddyOperations;

  private final Provider<ConnectChatUserUseCase> chatUseCase;

  private final Provider<BuddiesAnalyticsDataHolder> buddiesAnalyticsDataHolder;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * From here on the providers are not constructor arguments; get() uses them only after
   * newInstance has returned.
   */
  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> elapsedTimer;

  /**
   * Wiring is purely positional, but each of the twenty providers has a different type argument,
   * so swapping two arguments is a compile error rather than a silent miswire; no null checks are
   * made here.
   */
  public CustomerProfileViewModelFactory(Provider<SavedStateHandle> savedStateHandle,
      Provider<BuddySearchProvider> buddySearchUseCase, Provider<BuddyRepository> buddyRepository,
      Provider<AccountRepository> accountRepository, Provider<ChatClientProvider> chatWrapper,
      Provider<FeedRepository> feedRepository,
      Provider<FeedItemViewDataMapper> feedItemViewDataMapper,
      Provider<FeedCommentViewDataMapper> feedCommentViewDataMapper,
      Provider<FeedItemUpdateStore> feedItemUpdateStore,
      Provider<FeedItemActions> feedItemActions,
      Provider<FeedArgsPagedResource> feedArgsPagedResource,
      Provider<BrasaVioRepository> brasaVioRepository,
      Provider<FacilityRepository> facilityRepository,
      Provider<BuddyOperationUseCase> buddyOperations,
      Provider<ConnectChatUserUseCase> chatUseCase,
      Provider<BuddiesAnalyticsDataHolder> buddiesAnalyticsDataHolder,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> elapsedTimer) {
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
   * Each call yields a distinct object, because newInstance always runs new
   * CustomerProfileViewModel.
   */
  @Override
  public CustomerProfileViewModel get() {
    // Java evaluates these arguments left to right, so savedStateHandle is resolved first and
    // buddiesAnalyticsDataHolder last; if any provider throws, the later ones are not called and
    // no view model is built.
    CustomerProfileViewModel instance = newInstance(savedStateHandle.get(), buddySearchUseCase.get(), buddyRepository.get(), accountRepository.get(), chatWrapper.get(), feedRepository.get(), feedItemViewDataMapper.get(), feedCommentViewDataMapper.get(), feedItemUpdateStore.get(), feedItemActions.get(), feedArgsPagedResource.get(), brasaVioRepository.get(), facilityRepository.get(), buddyOperations.get(), chatUseCase.get(), buddiesAnalyticsDataHolder.get());
    // Member injection follows construction, so the constructor body cannot rely on anything these
    // four calls supply; if one of them throws, the partly injected instance is dropped, not
    // returned.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer is passed to injectAppLifecycleObserver, and the sequence of the four calls
    // is the same as in CustomerProfileViewModelMembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
    return instance;
  }

  /**
   * Same as calling the constructor; a null provider is stored as is and fails as a
   * NullPointerException only when get() calls it.
   */
  public static CustomerProfileViewModelFactory create(Provider<SavedStateHandle> savedStateHandle,
      Provider<BuddySearchProvider> buddySearchUseCase, Provider<BuddyRepository> buddyRepository,
      Provider<AccountRepository> accountRepository, Provider<ChatClientProvider> chatWrapper,
      Provider<FeedRepository> feedRepository,
      Provider<FeedItemViewDataMapper> feedItemViewDataMapper,
      Provider<FeedCommentViewDataMapper> feedCommentViewDataMapper,
      Provider<FeedItemUpdateStore> feedItemUpdateStore,
      Provider<FeedItemActions> feedItemActions,
      Provider<FeedArgsPagedResource> feedArgsPagedResource,
      Provider<BrasaVioRepository> brasaVioRepository,
      Provider<FacilityRepository> facilityRepository,
      Provider<BuddyOperationUseCase> buddyOperations,
      Provider<ConnectChatUserUseCase> chatUseCase,
      Provider<BuddiesAnalyticsDataHolder> buddiesAnalyticsDataHolder,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> elapsedTimer) {
    return new CustomerProfileViewModelFactory(savedStateHandle, buddySearchUseCase, buddyRepository, accountRepository, chatWrapper, feedRepository, feedItemViewDataMapper, feedCommentViewDataMapper, feedItemUpdateStore, feedItemActions, feedArgsPagedResource, brasaVioRepository, facilityRepository, buddyOperations, chatUseCase, buddiesAnalyticsDataHolder, resourceProvider, appState, analytics, elapsedTimer);
  }

  /**
   * Runs the constructor only, without the four inject calls, so a view model obtained here lacks
   * whatever those calls supply until CustomerProfileViewModelMembersInjector.injectMembers is run
   * on it.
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
    // Arguments map one to one onto the parameter list; as with the providers, all sixteen types
    // differ, so a swap would not compile.
    return new CustomerProfileViewModel(savedStateHandle, buddySearchUseCase, buddyRepository, accountRepository, chatWrapper, feedRepository, feedItemViewDataMapper, feedCommentViewDataMapper, feedItemUpdateStore, feedItemActions, feedArgsPagedResource, brasaVioRepository, facilityRepository, buddyOperations, chatUseCase, buddiesAnalyticsDataHolder);
  }
}
