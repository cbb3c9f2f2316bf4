package com.evsara.golfapp.presentation.usecase.chat;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.golfapp.repository.integration.IntegrationRepository;
import com.evsara.shared.presentation.ui.chat.common.usecase.SyncChatPushNotificationsTokenUseCase;
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import kk.c_2;

@e_2
@t_2
@u_2
public final class ChatUseCaseFactory implements h_2<ConnectChatUserUseCase> {
  /**
   * Five dependencies are held as providers and resolved lazily in get(), so building the factory
   * triggers none of them.
   */
  private final c_2<FacilityRepository> facilityRepositoryProvider;

  private final c_2<AccountRepository> accountRepositoryProvider;

  private final c_2<IntegrationRepository> integrationRepositoryProvider;

  private final c_2<ChatClientProvider> wrapperProvider;

  /**
   * A use case is injected here as a dependency, so each get() also builds or fetches a
   * SyncChatPushNotificationsTokenUseCase through its provider.
   */
  private final c_2<SyncChatPushNotificationsTokenUseCase> screenUseCaseProvider;

  /**
   * Constructor argument order is positional; create, newInstance and get() all pass the five
   * values in this same order.
   */
  public ChatUseCaseFactory(c_2<FacilityRepository> facilityRepositoryProvider,
      c_2<AccountRepository> accountRepositoryProvider,
      c_2<IntegrationRepository> integrationRepositoryProvider,
      c_2<ChatClientProvider> wrapperProvider,
      c_2<SyncChatPushNotificationsTokenUseCase> screenUseCaseProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.integrationRepositoryProvider = integrationRepositoryProvider;
    this.wrapperProvider = wrapperProvider;
    this.screenUseCaseProvider = screenUseCaseProvider;
  }

  public static ChatUseCaseFactory create(
      c_2<FacilityRepository> facilityRepositoryProvider,
      c_2<AccountRepository> accountRepositoryProvider,
      c_2<IntegrationRepository> integrationRepositoryProvider,
      c_2<ChatClientProvider> wrapperProvider,
      c_2<SyncChatPushNotificationsTokenUseCase> screenUseCaseProvider) {
    return new ChatUseCaseFactory(facilityRepositoryProvider, accountRepositoryProvider, integrationRepositoryProvider, wrapperProvider, screenUseCaseProvider);
  }

  /**
   * Static path for callers that already hold every dependency; argument order mirrors the
   * ConnectChatUserUseCase constructor.
   */
  public static ConnectChatUserUseCase newInstance(FacilityRepository facilityRepository,
      AccountRepository accountRepository,
      IntegrationRepository integrationRepository,
      ChatClientProvider chatClientProvider,
      SyncChatPushNotificationsTokenUseCase syncChatPushNotificationsTokenUseCase) {
    return new ConnectChatUserUseCase(facilityRepository, accountRepository, integrationRepository, chatClientProvider, syncChatPushNotificationsTokenUseCase);
  }

  @Override
  public ConnectChatUserUseCase get() {
    // Providers are called left to right, so facility is resolved first and the sync token use
    // case last; any failure in one stops the rest.
    return newInstance(facilityRepositoryProvider.get(), accountRepositoryProvider.get(), integrationRepositoryProvider.get(), wrapperProvider.get(), screenUseCaseProvider.get());
  }
}
