/*
 * Builds ValidateAccountViewModel instances. get() resolves four providers for the constructor,
 * then four more for the inherited members set through BaseSharedViewModelMembersInjector. Two of
 * the providers share the type ResourceProvider, so their positions decide which value reaches the
 * constructor and which reaches member injection. newInstance is the constructor-only part of
 * get(), and the member steps match ValidateAccountViewModelMembersInjector.
 */
package com.evsara.golfapp.presentation.ui.profile.validateaccount;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.timing.ElapsedTimer;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateAccountViewModelFactory implements Factory<ValidateAccountViewModel> {
  private final Provider<AccountRepository> accountRepository;

  private final Provider<BranchLinkHandler> deepLinkHandler;

  private final Provider<DateHelper> commonUtils;

  /**
   * viewProviders goes to the constructor and appProviders goes to injectResourceProvider. Both
   * have the same type, so swapping them anywhere in this file still compiles but changes which
   * ResourceProvider each use receives.
   */
  private final Provider<ResourceProvider> viewProviders;

  private final Provider<ResourceProvider> appProviders;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> preferences;

  public ValidateAccountViewModelFactory(Provider<AccountRepository> accountRepository,
      Provider<BranchLinkHandler> deepLinkHandler, Provider<DateHelper> commonUtils,
      Provider<ResourceProvider> viewProviders, Provider<ResourceProvider> appProviders,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> preferences) {
    this.accountRepository = accountRepository;
    this.deepLinkHandler = deepLinkHandler;
    this.commonUtils = commonUtils;
    this.viewProviders = viewProviders;
    this.appProviders = appProviders;
    this.appState = appState;
    this.analytics = analytics;
    this.preferences = preferences;
  }

  @Override
  public ValidateAccountViewModel get() {
    // Each call builds a new instance. The fourth argument must be viewProviders, because the type
    // checker cannot tell it apart from appProviders.
    ValidateAccountViewModel instance = newInstance(accountRepository.get(), deepLinkHandler.get(), commonUtils.get(), viewProviders.get());
    // Runs after construction, so the constructor cannot see the injected members. The order is
    // resource provider, app state handler, analytics tracker, then lifecycle observer.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, appProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, preferences.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. The parameter order repeats the constructor's, including the
   * two ResourceProvider positions.
   */
  public static ValidateAccountViewModelFactory create(
      Provider<AccountRepository> accountRepository,
      Provider<BranchLinkHandler> deepLinkHandler, Provider<DateHelper> commonUtils,
      Provider<ResourceProvider> viewProviders, Provider<ResourceProvider> appProviders,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> preferences) {
    return new ValidateAccountViewModelFactory(accountRepository, deepLinkHandler, commonUtils, viewProviders, appProviders, appState, analytics, preferences);
  }

  /**
   * Performs construction only. An instance created here lacks the four inherited members until
   * something injects them.
   */
  public static ValidateAccountViewModel newInstance(AccountRepository accountRepository,
      BranchLinkHandler deepLinkHandler, DateHelper commonUtils,
      ResourceProvider viewProviders) {
    return new ValidateAccountViewModel(accountRepository, deepLinkHandler, commonUtils, viewProviders);
  }
}
