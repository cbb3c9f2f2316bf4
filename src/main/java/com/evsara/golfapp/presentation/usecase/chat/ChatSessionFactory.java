/*
 * Builds StartFacilityChatUseCase instances for Dagger from a facility repository, a
 * ConnectChatUserUseCase, a GetCourseChatAdminUserIdUseCase and a ChatClientProvider. The connect
 * use case is itself produced by ChatUseCaseFactory, so this factory sits on top of that one in
 * the chat dependency chain. Providers are stored on construction and resolved only in get(),
 * which passes the four values to newInstance() in constructor order.
 */
package com.evsara.golfapp.presentation.usecase.chat;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatSessionFactory implements Factory<StartFacilityChatUseCase> {
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  /**
   * Despite the name, this supplies the ConnectChatUserUseCase that the started chat relies on.
   */
  private final Provider<ConnectChatUserUseCase> chatInteractorProvider;

  /**
   * Supplies the shared GetCourseChatAdminUserIdUseCase passed third to the use case.
   */
  private final Provider<GetCourseChatAdminUserIdUseCase> sharedChatUseCaseProvider;

  /**
   * Supplies the ChatClientProvider, which the use case receives last.
   */
  private final Provider<ChatClientProvider> wrapperProvider;

  public ChatSessionFactory(Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<ConnectChatUserUseCase> chatInteractorProvider,
      Provider<GetCourseChatAdminUserIdUseCase> sharedChatUseCaseProvider,
      Provider<ChatClientProvider> wrapperProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.chatInteractorProvider = chatInteractorProvider;
    this.sharedChatUseCaseProvider = sharedChatUseCaseProvider;
    this.wrapperProvider = wrapperProvider;
  }

  public static ChatSessionFactory create(
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<ConnectChatUserUseCase> chatInteractorProvider,
      Provider<GetCourseChatAdminUserIdUseCase> sharedChatUseCaseProvider,
      Provider<ChatClientProvider> wrapperProvider) {
    return new ChatSessionFactory(facilityRepositoryProvider, chatInteractorProvider, sharedChatUseCaseProvider, wrapperProvider);
  }

  public static StartFacilityChatUseCase newInstance(FacilityRepository facilityRepository,
      ConnectChatUserUseCase connectChatUserUseCase,
      GetCourseChatAdminUserIdUseCase getCourseChatAdminUserIdUseCase,
      ChatClientProvider chatClientProvider) {
    return new StartFacilityChatUseCase(facilityRepository, connectChatUserUseCase, getCourseChatAdminUserIdUseCase, chatClientProvider);
  }

  @Override
  public StartFacilityChatUseCase get() {
    // Resolving chatInteractorProvider may in turn run ChatUseCaseFactory and its own five
    // providers before this use case is built.
    return newInstance(facilityRepositoryProvider.get(), chatInteractorProvider.get(), sharedChatUseCaseProvider.get(), wrapperProvider.get());
  }
}
