/*
 * Builds ChatDetailsViewModel instances in two stages. get() first draws the five constructor
 * dependencies from their providers and constructs the view model through newInstance. It then
 * passes four more values to the base-class setters in BaseSharedViewModelMembersInjector. The
 * nine providers are fixed at construction, so every get() call asks each provider again and
 * returns a new view model. create is a static route to the same constructor.
 */
package com.evsara.golfapp.presentation.ui.chat.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.chat.addmember.utils.AddMemberState;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatDetailsViewModelFactory implements Factory<ChatDetailsViewModel> {
  /**
   * Only the first five providers feed the view model's constructor; the last four are used for
   * member injection after construction.
   */
  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<GetCourseChatAdminUserIdUseCase> chatUseCase;

  private final Provider<ChatClientProvider> chatWrapper;

  private final Provider<AddMemberState> addMemberUtils;

  private final Provider<SavedStateHandle> savedStateHandle;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Its ElapsedTimer goes to injectAppLifecycleObserver, not to the constructor.
   */
  private final Provider<ElapsedTimer> settings;

  public ChatDetailsViewModelFactory(Provider<FacilityRepository> facilityRepository,
      Provider<GetCourseChatAdminUserIdUseCase> chatUseCase,
      Provider<ChatClientProvider> chatWrapper, Provider<AddMemberState> addMemberUtils,
      Provider<SavedStateHandle> savedStateHandle, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> settings) {
    this.facilityRepository = facilityRepository;
    this.chatUseCase = chatUseCase;
    this.chatWrapper = chatWrapper;
    this.addMemberUtils = addMemberUtils;
    this.savedStateHandle = savedStateHandle;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.settings = settings;
  }

  public static ChatDetailsViewModelFactory create(
      Provider<FacilityRepository> facilityRepository,
      Provider<GetCourseChatAdminUserIdUseCase> chatUseCase,
      Provider<ChatClientProvider> chatWrapper, Provider<AddMemberState> addMemberUtils,
      Provider<SavedStateHandle> savedStateHandle, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> settings) {
    return new ChatDetailsViewModelFactory(facilityRepository, chatUseCase, chatWrapper, addMemberUtils, savedStateHandle, providers, appState, analytics, settings);
  }

  /**
   * This method does not set the four base-class members; get() or
   * ChatDetailsViewModelMembersInjector sets them afterwards.
   */
  public static ChatDetailsViewModel newInstance(FacilityRepository facilityRepository,
      GetCourseChatAdminUserIdUseCase chatUseCase, ChatClientProvider chatWrapper,
      AddMemberState addMemberUtils, SavedStateHandle savedStateHandle) {
    return new ChatDetailsViewModel(facilityRepository, chatUseCase, chatWrapper, addMemberUtils, savedStateHandle);
  }

  @Override
  public ChatDetailsViewModel get() {
    // Construction comes first, so the constructor runs before any of the four member values are
    // handed in. The argument order here follows ChatDetailsViewModel's constructor parameters.
    ChatDetailsViewModel instance = newInstance(facilityRepository.get(), chatUseCase.get(), chatWrapper.get(), addMemberUtils.get(), savedStateHandle.get());
    // These are the same four setters, in the same order, as
    // ChatDetailsViewModelMembersInjector.injectMembers, so a change to one belongs in the other
    // too.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settings.get());
    return instance;
  }
}
