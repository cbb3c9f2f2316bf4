/*
 * Builds ConnectChatUserUseCase instances for Dagger from five providers: facility, account and
 * integration repositories, a ChatClientProvider and a SyncChatPushNotificationsTokenUseCase. The
 * constructor and create() only store the providers; get() resolves each one and passes the values
 * to newInstance(), which calls the use case constructor. ChatSessionFactory requests the result
 * of this factory, so changes to the constructor here affect how facility chats are started.
 */
package com.evsara.golfapp.presentation.usecase.chat;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.golfapp.repository.integration.IntegrationRepository;
import com.evsara.shared.presentation.ui.chat.common.usecase.SyncChatPushNotificationsTokenUseCase;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatUseCaseFactory implements Factory<ConnectChatUserUseCase> {
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  /**
   * Despite the name, this supplies the ChatClientProvider passed fourth to the use case.
   */
  private final Provider<ChatClientProvider> wrapperProvider;

  /**
   * Despite the name, this supplies the SyncChatPushNotificationsTokenUseCase, which the use case
   * receives last.
   */
  private final Provider<SyncChatPushNotificationsTokenUseCase> screenUseCaseProvider;

  public ChatUseCaseFactory(Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider,
      Provider<ChatClientProvider> wrapperProvider,
      Provider<SyncChatPushNotificationsTokenUseCase> screenUseCaseProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.integrationRepositoryProvider = integrationRepositoryProvider;
    this.wrapperProvider = wrapperProvider;
    this.screenUseCaseProvider = screenUseCaseProvider;
  }

  public static ChatUseCaseFactory create(
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider,
      Provider<ChatClientProvider> wrapperProvider,
      Provider<SyncChatPushNotificationsTokenUseCase> screenUseCaseProvider) {
    return new ChatUseCaseFactory(facilityRepositoryProvider, accountRepositoryProvider, integrationRepositoryProvider, wrapperProvider, screenUseCaseProvider);
  }

  public static ConnectChatUserUseCase newInstance(FacilityRepository facilityRepository,
      AccountRepository accountRepository,
      IntegrationRepository integrationRepository,
      ChatClientProvider chatClientProvider,
      SyncChatPushNotificationsTokenUseCase syncChatPushNotificationsTokenUseCase) {
    // Argument order must match the ConnectChatUserUseCase constructor: facility, account and
    // integration repositories, then chat client provider, then token sync use case.
    return new ConnectChatUserUseCase(facilityRepository, accountRepository, integrationRepository, chatClientProvider, syncChatPushNotificationsTokenUseCase);
  }

  @Override
  public ConnectChatUserUseCase get() {
    // All five providers are resolved in field order on each call, producing a new use case every
    // time.
    return newInstance(facilityRepositoryProvider.get(), accountRepositoryProvider.get(), integrationRepositoryProvider.get(), wrapperProvider.get(), screenUseCaseProvider.get());
  }
}
