/*
 * Builds RegisterChatUserUseCase instances for Dagger from an account repository, an integration
 * repository and a GetPushNotificationsTokenUseCase. The providers are stored by the constructor
 * and create(), then resolved together inside get(), which hands the values to newInstance(). The
 * token use case can come from AccountUseCaseFactory, so registering a chat user draws on the push
 * token path set up there.
 */
package com.evsara.golfapp.presentation.usecase.chat;

import com.evsara.golfapp.presentation.usecase.account.GetPushNotificationsTokenUseCase;
import com.evsara.golfapp.repository.integration.IntegrationRepository;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatIntegrationFactory implements Factory<RegisterChatUserUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  /**
   * Despite the name, this yields a GetPushNotificationsTokenUseCase, not an account repository.
   */
  private final Provider<GetPushNotificationsTokenUseCase> accountUseCaseProvider;

  public ChatIntegrationFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider,
      Provider<GetPushNotificationsTokenUseCase> accountUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.integrationRepositoryProvider = integrationRepositoryProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  public static ChatIntegrationFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider,
      Provider<GetPushNotificationsTokenUseCase> accountUseCaseProvider) {
    return new ChatIntegrationFactory(accountRepositoryProvider, integrationRepositoryProvider, accountUseCaseProvider);
  }

  public static RegisterChatUserUseCase newInstance(AccountRepository accountRepository,
      IntegrationRepository integrationRepository,
      GetPushNotificationsTokenUseCase getPushNotificationsTokenUseCase) {
    // The third argument is the token use case; the two repositories come first in the order the
    // constructor expects.
    return new RegisterChatUserUseCase(accountRepository, integrationRepository, getPushNotificationsTokenUseCase);
  }

  @Override
  public RegisterChatUserUseCase get() {
    // Each call resolves all three providers and builds a new use case.
    return newInstance(accountRepositoryProvider.get(), integrationRepositoryProvider.get(), accountUseCaseProvider.get());
  }
}
