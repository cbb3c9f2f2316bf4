/*
 * Builds a NewChannelViewModel by passing eight dependencies to its constructor, then setting four
 * base view model members through BaseSharedViewModelMembersInjector. Twelve providers are
 * captured at construction and read on each get(), which returns a new view model per call. Two of
 * them, contextProvider and resourcesProvider, are both ResourceProvider providers and are read
 * separately. The first feeds the constructor's context parameter and the second feeds the
 * injected resource member.
 */
package com.evsara.golfapp.presentation.ui.chat.newchannel;

import app.timing.ElapsedTimer;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase;
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase;
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.buddy.BuddyRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewChannelViewModelFactory implements Factory<NewChannelViewModel> {
  /**
   * The first eight providers line up, in order, with the eight newInstance parameters.
   */
  private final javax.inject.Provider<FacilityRepository> facilityRepositoryProvider;

  private final javax.inject.Provider<GetCourseChatAdminUserIdUseCase> newChannelUseCaseProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<BuddyRepository> buddyRepositoryProvider;

  private final javax.inject.Provider<SearchBuddyUseCase> buddiesUseCaseProvider;

  private final javax.inject.Provider<GetBuddySearchKeysUseCase> buddiesQueryUseCaseProvider;

  private final javax.inject.Provider<ChatClientProvider> chatWrapperProvider;

  /**
   * Feeds the constructor parameter named context.
   */
  private final javax.inject.Provider<ResourceProvider> contextProvider;

  /**
   * Feeds injectResourceProvider after construction, read independently of contextProvider.
   */
  private final javax.inject.Provider<ResourceProvider> resourcesProvider;

  /**
   * This and the next two providers, together with resourcesProvider, serve only the member
   * injection step.
   */
  private final javax.inject.Provider<AppStateHandler> appStateProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<ElapsedTimer> dispatchersProvider;

  /**
   * Parameters are positional, and two share the type Provider<ResourceProvider>, so swapping
   * contextProvider and resourcesProvider would still compile; keep this order in step with get().
   */
  public NewChannelViewModelFactory(javax.inject.Provider<FacilityRepository> facilityRepositoryProvider,
      javax.inject.Provider<GetCourseChatAdminUserIdUseCase> newChannelUseCaseProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<BuddyRepository> buddyRepositoryProvider,
      javax.inject.Provider<SearchBuddyUseCase> buddiesUseCaseProvider,
      javax.inject.Provider<GetBuddySearchKeysUseCase> buddiesQueryUseCaseProvider,
      javax.inject.Provider<ChatClientProvider> chatWrapperProvider,
      javax.inject.Provider<ResourceProvider> contextProvider, javax.inject.Provider<ResourceProvider> resourcesProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> dispatchersProvider) {
    // Providers are only stored here; none is read until get(), so building the factory touches no
    // dependency.
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.newChannelUseCaseProvider = newChannelUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.buddiesUseCaseProvider = buddiesUseCaseProvider;
    this.buddiesQueryUseCaseProvider = buddiesQueryUseCaseProvider;
    this.chatWrapperProvider = chatWrapperProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NewChannelViewModel get() {
    // Each of the eight providers is read once per get(), in parameter order, before the view
    // model exists; for example, chatWrapperProvider.get() becomes the seventh argument,
    // chatWrapper.
    NewChannelViewModel instance = newInstance(facilityRepositoryProvider.get(), newChannelUseCaseProvider.get(), accountRepositoryProvider.get(), buddyRepositoryProvider.get(), buddiesUseCaseProvider.get(), buddiesQueryUseCaseProvider.get(), chatWrapperProvider.get(), contextProvider.get());
    // Member injection runs only after construction, in the same four-step order as
    // NewChannelViewModelMembersInjector.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourcesProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchersProvider.get());
    // The instance is returned fully set up, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static twin of the constructor, taking the same twelve providers in the same order.
   */
  public static NewChannelViewModelFactory create(
      javax.inject.Provider<FacilityRepository> facilityRepositoryProvider,
      javax.inject.Provider<GetCourseChatAdminUserIdUseCase> newChannelUseCaseProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<BuddyRepository> buddyRepositoryProvider,
      javax.inject.Provider<SearchBuddyUseCase> buddiesUseCaseProvider,
      javax.inject.Provider<GetBuddySearchKeysUseCase> buddiesQueryUseCaseProvider,
      javax.inject.Provider<ChatClientProvider> chatWrapperProvider,
      javax.inject.Provider<ResourceProvider> contextProvider, javax.inject.Provider<ResourceProvider> resourcesProvider,
      javax.inject.Provider<AppStateHandler> appStateProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ElapsedTimer> dispatchersProvider) {
    return new NewChannelViewModelFactory(facilityRepositoryProvider, newChannelUseCaseProvider, accountRepositoryProvider, buddyRepositoryProvider, buddiesUseCaseProvider, buddiesQueryUseCaseProvider, chatWrapperProvider, contextProvider, resourcesProvider, appStateProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * Constructor stage only; the returned view model's four base members stay unset until injected,
   * for example by NewChannelViewModelMembersInjector.
   */
  public static NewChannelViewModel newInstance(FacilityRepository facilityRepository,
      GetCourseChatAdminUserIdUseCase newChannelUseCase, AccountRepository accountRepository,
      BuddyRepository buddyRepository, SearchBuddyUseCase buddiesUseCase,
      GetBuddySearchKeysUseCase buddiesQueryUseCase, ChatClientProvider chatWrapper,
      ResourceProvider context) {
    return new NewChannelViewModel(facilityRepository, newChannelUseCase, accountRepository, buddyRepository, buddiesUseCase, buddiesQueryUseCase, chatWrapper, context);
  }
}
