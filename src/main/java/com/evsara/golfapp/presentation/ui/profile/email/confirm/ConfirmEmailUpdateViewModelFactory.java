/*
 * Builds ConfirmEmailUpdateViewModel instances for Dagger in two stages: get pulls six values from
 * providers to run the constructor, then passes four more to the new object through the static
 * setters of BaseSharedViewModelMembersInjector. The ten providers are fixed when the factory is
 * made, and each get call asks every one of them again, so whether two view models share a
 * dependency depends on how that provider is bound. create is a static shortcut to the
 * constructor. newInstance builds the view model from plain values without the second stage.
 */
package com.evsara.golfapp.presentation.ui.profile.email.confirm;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.TextCodec;
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmEmailUpdateViewModelFactory implements Factory<ConfirmEmailUpdateViewModel> {
  private final Provider<AppRepository> appRepository;

  private final Provider<AccountRepository> accountRepository;

  private final Provider<BranchLinkHandler> deepLinkHandler;

  private final Provider<TextCodec> commonUtils;

  private final Provider<DateHelper> errorMapper;

  private final Provider<SavedStateHandle> savedStateHandle;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> sessionManager;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public ConfirmEmailUpdateViewModelFactory(Provider<AppRepository> appRepository,
      Provider<AccountRepository> accountRepository,
      Provider<BranchLinkHandler> deepLinkHandler, Provider<TextCodec> commonUtils,
      Provider<DateHelper> errorMapper, Provider<SavedStateHandle> savedStateHandle,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> sessionManager) {
    this.appRepository = appRepository;
    this.accountRepository = accountRepository;
    this.deepLinkHandler = deepLinkHandler;
    this.commonUtils = commonUtils;
    this.errorMapper = errorMapper;
    this.savedStateHandle = savedStateHandle;
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analyticsTracker = analyticsTracker;
    this.sessionManager = sessionManager;
  }

  @Override
  public ConfirmEmailUpdateViewModel get() {
    // The constructor has to run first, because the member setters below need an existing instance
    // to write into.
    ConfirmEmailUpdateViewModel instance = newInstance(appRepository.get(), accountRepository.get(), deepLinkHandler.get(), commonUtils.get(), errorMapper.get(), savedStateHandle.get());
    // These four setter calls match, in order and in the values passed, those in
    // ConfirmEmailUpdateViewModelMembersInjector.injectMembers, so both routes leave the base
    // members set the same way.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionManager.get());
    return instance;
  }

  public static ConfirmEmailUpdateViewModelFactory create(Provider<AppRepository> appRepository,
      Provider<AccountRepository> accountRepository,
      Provider<BranchLinkHandler> deepLinkHandler, Provider<TextCodec> commonUtils,
      Provider<DateHelper> errorMapper, Provider<SavedStateHandle> savedStateHandle,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> sessionManager) {
    return new ConfirmEmailUpdateViewModelFactory(appRepository, accountRepository, deepLinkHandler, commonUtils, errorMapper, savedStateHandle, resourceProvider, appState, analyticsTracker, sessionManager);
  }

  /**
   * Takes resolved values instead of providers and calls only the constructor, so a view model
   * made here has not had the four base members set by this code.
   */
  public static ConfirmEmailUpdateViewModel newInstance(AppRepository appRepository,
      AccountRepository accountRepository, BranchLinkHandler deepLinkHandler, TextCodec commonUtils,
      DateHelper errorMapper, SavedStateHandle savedStateHandle) {
    return new ConfirmEmailUpdateViewModel(appRepository, accountRepository, deepLinkHandler, commonUtils, errorMapper, savedStateHandle);
  }
}
