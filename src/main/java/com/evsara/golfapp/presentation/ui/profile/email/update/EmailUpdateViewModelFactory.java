/*
 * Builds EmailUpdateViewModel instances for Dagger in two stages: get fetches three values from
 * providers for the constructor, then sets four base members through the static setters of
 * BaseSharedViewModelMembersInjector. All seven providers are stored when the factory is made and
 * queried anew on each get call. create wraps the constructor, and newInstance builds the view
 * model from plain values without the second stage.
 */
package com.evsara.golfapp.presentation.ui.profile.email.update;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.TextCodec;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;

import currency.ValidateInputFieldUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailUpdateViewModelFactory implements Factory<EmailUpdateViewModel> {
  private final Provider<AccountRepository> accountRepository;

  private final Provider<ValidateInputFieldUseCase> emailService;

  private final Provider<TextCodec> commonUtils;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> sessionManager;

  /**
   * Only keeps the providers; nothing is resolved here.
   */
  public EmailUpdateViewModelFactory(Provider<AccountRepository> accountRepository,
      Provider<ValidateInputFieldUseCase> emailService, Provider<TextCodec> commonUtils,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> sessionManager) {
    this.accountRepository = accountRepository;
    this.emailService = emailService;
    this.commonUtils = commonUtils;
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.sessionManager = sessionManager;
  }

  @Override
  public EmailUpdateViewModel get() {
    // Construction comes first so the setters below have an instance to write into.
    EmailUpdateViewModel instance = newInstance(accountRepository.get(), emailService.get(), commonUtils.get());
    // Same four setter calls, in the same order, as
    // EmailUpdateViewModelMembersInjector.injectMembers, so either route leaves the base members
    // set alike.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionManager.get());
    return instance;
  }

  public static EmailUpdateViewModelFactory create(Provider<AccountRepository> accountRepository,
      Provider<ValidateInputFieldUseCase> emailService, Provider<TextCodec> commonUtils,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> sessionManager) {
    return new EmailUpdateViewModelFactory(accountRepository, emailService, commonUtils, resourceProvider, appState, analyticsTracker, sessionManager);
  }

  /**
   * Runs only the constructor with already-resolved values; a view model made here has not had the
   * four base members set by this code.
   */
  public static EmailUpdateViewModel newInstance(AccountRepository accountRepository,
      ValidateInputFieldUseCase emailService, TextCodec commonUtils) {
    return new EmailUpdateViewModel(accountRepository, emailService, commonUtils);
  }
}
