package com.evsara.golfapp.presentation.usecase.chat;

import com.evsara.golfapp.presentation.usecase.account.GetPushNotificationsTokenUseCase;
import com.evsara.golfapp.repository.integration.IntegrationRepository;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import kk.c_2;

@e_2
@t_2
@u_2
public final class ChatIntegrationFactory implements h_2<RegisterChatUserUseCase> {
  /**
   * Providers defer resolution of the repositories and the token use case until get().
   */
  private final c_2<AccountRepository> accountRepositoryProvider;

  private final c_2<IntegrationRepository> integrationRepositoryProvider;

  /**
   * Supplies a GetPushNotificationsTokenUseCase; with AccountUseCaseFactory as its source, each
   * call yields a new instance.
   */
  private final c_2<GetPushNotificationsTokenUseCase> accountUseCaseProvider;

  public ChatIntegrationFactory(c_2<AccountRepository> accountRepositoryProvider,
      c_2<IntegrationRepository> integrationRepositoryProvider,
      c_2<GetPushNotificationsTokenUseCase> accountUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.integrationRepositoryProvider = integrationRepositoryProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  /**
   * Static entry that only wraps the constructor, passing providers in the same order.
   */
  public static ChatIntegrationFactory create(
      c_2<AccountRepository> accountRepositoryProvider,
      c_2<IntegrationRepository> integrationRepositoryProvider,
      c_2<GetPushNotificationsTokenUseCase> accountUseCaseProvider) {
    return new ChatIntegrationFactory(accountRepositoryProvider, integrationRepositoryProvider, accountUseCaseProvider);
  }

  public static RegisterChatUserUseCase newInstance(AccountRepository accountRepository,
      IntegrationRepository integrationRepository,
      GetPushNotificationsTokenUseCase getPushNotificationsTokenUseCase) {
    // Argument order is account repository, integration repository, then token use case, matching
    // RegisterChatUserUseCase.
    return new RegisterChatUserUseCase(accountRepository, integrationRepository, getPushNotificationsTokenUseCase);
  }

  @Override
  public RegisterChatUserUseCase get() {
    // Every get() resolves all three providers and builds a new RegisterChatUserUseCase.
    return newInstance(accountRepositoryProvider.get(), integrationRepositoryProvider.get(), accountUseCaseProvider.get());
  }
}
