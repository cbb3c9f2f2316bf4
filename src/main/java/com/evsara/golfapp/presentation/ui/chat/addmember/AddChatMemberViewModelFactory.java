/*
 * Builds AddChatMemberViewModel instances for Hilt's view-model map in two steps: newInstance
 * passes seven resolved dependencies to the constructor, then get() applies the four shared inject
 * calls (resource provider, app state, analytics, ElapsedTimer) to the finished object. The
 * factory holds eleven providers and resolves them only when get() runs, once each per call.
 * create() is a plain static alias for the constructor.
 */
package com.evsara.golfapp.presentation.ui.chat.addmember;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.chat.addmember.utils.AddMemberState;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase;
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase;
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase;
import com.evsara.shared.repository.buddy.BuddyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddChatMemberViewModelFactory implements Factory<AddChatMemberViewModel> {
  /**
   * Some field names differ from their types (chatUseCase holds a GetCourseChatAdminUserIdUseCase,
   * buddyOperations a GetBuddySearchKeysUseCase, addMemberUtils an AddMemberState); wiring relies
   * on parameter position, and since all eleven type arguments differ, a swapped argument fails to
   * compile.
   */
  private final Provider<BuddyRepository> buddyRepository;

  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<GetCourseChatAdminUserIdUseCase> chatUseCase;

  private final Provider<SearchBuddyUseCase> buddyUseCase;

  private final Provider<GetBuddySearchKeysUseCase> buddyOperations;

  private final Provider<ChatClientProvider> chatWrapper;

  private final Provider<AddMemberState> addMemberUtils;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> elapsedTimer;

  public AddChatMemberViewModelFactory(Provider<BuddyRepository> buddyRepository,
      Provider<FacilityRepository> facilityRepository,
      Provider<GetCourseChatAdminUserIdUseCase> chatUseCase,
      Provider<SearchBuddyUseCase> buddyUseCase,
      Provider<GetBuddySearchKeysUseCase> buddyOperations,
      Provider<ChatClientProvider> chatWrapper, Provider<AddMemberState> addMemberUtils,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> elapsedTimer) {
    this.buddyRepository = buddyRepository;
    this.facilityRepository = facilityRepository;
    this.chatUseCase = chatUseCase;
    this.buddyUseCase = buddyUseCase;
    this.buddyOperations = buddyOperations;
    this.chatWrapper = chatWrapper;
    this.addMemberUtils = addMemberUtils;
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.elapsedTimer = elapsedTimer;
  }

  @Override
  public AddChatMemberViewModel get() {
    // Arguments are evaluated left to right, so buddyRepository is resolved first; a provider that
    // throws stops the call before later providers are touched or any view model exists.
    AddChatMemberViewModel instance = newInstance(buddyRepository.get(), facilityRepository.get(), chatUseCase.get(), buddyUseCase.get(), buddyOperations.get(), chatWrapper.get(), addMemberUtils.get());
    // Runs after the constructor returns, so nothing these four calls supply is present while
    // AddChatMemberViewModel's constructor runs, and a throw here drops the partly injected
    // instance.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
    return instance;
  }

  /**
   * Stores the providers without null checks; a null one shows up only as a NullPointerException
   * when get() calls it.
   */
  public static AddChatMemberViewModelFactory create(Provider<BuddyRepository> buddyRepository,
      Provider<FacilityRepository> facilityRepository,
      Provider<GetCourseChatAdminUserIdUseCase> chatUseCase,
      Provider<SearchBuddyUseCase> buddyUseCase,
      Provider<GetBuddySearchKeysUseCase> buddyOperations,
      Provider<ChatClientProvider> chatWrapper, Provider<AddMemberState> addMemberUtils,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> elapsedTimer) {
    return new AddChatMemberViewModelFactory(buddyRepository, facilityRepository, chatUseCase, buddyUseCase, buddyOperations, chatWrapper, addMemberUtils, resourceProvider, appState, analytics, elapsedTimer);
  }

  /**
   * Constructor step only: a view model made here has none of the four inject calls applied until
   * AddChatMemberViewModelMembersInjector.injectMembers runs on it.
   */
  public static AddChatMemberViewModel newInstance(BuddyRepository buddyRepository,
      FacilityRepository facilityRepository, GetCourseChatAdminUserIdUseCase chatUseCase,
      SearchBuddyUseCase buddyUseCase, GetBuddySearchKeysUseCase buddyOperations,
      ChatClientProvider chatWrapper, AddMemberState addMemberUtils) {
    return new AddChatMemberViewModel(buddyRepository, facilityRepository, chatUseCase, buddyUseCase, buddyOperations, chatWrapper, addMemberUtils);
  }
}
