package com.evsara.golfapp.presentation.usecase.chat;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import kk.c_2;

@e_2
@t_2
@u_2
public final class ChatSessionFactory implements h_2<StartFacilityChatUseCase> {
  private final c_2<FacilityRepository> facilityRepositoryProvider;

  /**
   * Holds a provider of ConnectChatUserUseCase, so each get() also pulls that use case and its
   * five dependencies.
   */
  private final c_2<ConnectChatUserUseCase> chatInteractorProvider;

  private final c_2<GetCourseChatAdminUserIdUseCase> sharedChatUseCaseProvider;

  /**
   * The same ChatClientProvider type is also handed to ConnectChatUserUseCase; whether both
   * receive one instance is up to the provider's scoping.
   */
  private final c_2<ChatClientProvider> wrapperProvider;

  public ChatSessionFactory(c_2<FacilityRepository> facilityRepositoryProvider,
      c_2<ConnectChatUserUseCase> chatInteractorProvider,
      c_2<GetCourseChatAdminUserIdUseCase> sharedChatUseCaseProvider,
      c_2<ChatClientProvider> wrapperProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.chatInteractorProvider = chatInteractorProvider;
    this.sharedChatUseCaseProvider = sharedChatUseCaseProvider;
    this.wrapperProvider = wrapperProvider;
  }

  public static ChatSessionFactory create(
      c_2<FacilityRepository> facilityRepositoryProvider,
      c_2<ConnectChatUserUseCase> chatInteractorProvider,
      c_2<GetCourseChatAdminUserIdUseCase> sharedChatUseCaseProvider,
      c_2<ChatClientProvider> wrapperProvider) {
    return new ChatSessionFactory(facilityRepositoryProvider, chatInteractorProvider, sharedChatUseCaseProvider, wrapperProvider);
  }

  /**
   * Argument order must stay facility repository, connect use case, admin id use case, client
   * provider to match the StartFacilityChatUseCase constructor.
   */
  public static StartFacilityChatUseCase newInstance(FacilityRepository facilityRepository,
      ConnectChatUserUseCase connectChatUserUseCase,
      GetCourseChatAdminUserIdUseCase getCourseChatAdminUserIdUseCase,
      ChatClientProvider chatClientProvider) {
    return new StartFacilityChatUseCase(facilityRepository, connectChatUserUseCase, getCourseChatAdminUserIdUseCase, chatClientProvider);
  }

  @Override
  public StartFacilityChatUseCase get() {
    // Resolves all four providers in declaration order on each call and returns a new use case.
    return newInstance(facilityRepositoryProvider.get(), chatInteractorProvider.get(), sharedChatUseCaseProvider.get(), wrapperProvider.get());
  }
}
