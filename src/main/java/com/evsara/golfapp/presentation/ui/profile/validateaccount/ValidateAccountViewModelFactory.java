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

import app.timing.a_2;

import kk.c_2;

/**
 * Builds a new ValidateAccountViewModel with four constructor dependencies, then sets four
 * base-class members afterwards.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateAccountViewModelFactory implements Factory<ValidateAccountViewModel> {
  private final c_2<AccountRepository> accountRepository;

  private final c_2<BranchLinkHandler> deepLinkHandler;

  private final c_2<DateHelper> commonUtils;

  /**
   * Two holders of type ResourceProvider are kept. viewProviders goes to the constructor and
   * appProviders to the base-class member.
   */
  private final c_2<ResourceProvider> viewProviders;

  private final c_2<ResourceProvider> appProviders;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<a_2> preferences;

  /**
   * Because viewProviders and appProviders share a type, swapping them in a call would still
   * compile. Only the argument order keeps them apart.
   */
  public ValidateAccountViewModelFactory(c_2<AccountRepository> accountRepository,
      c_2<BranchLinkHandler> deepLinkHandler, c_2<DateHelper> commonUtils,
      c_2<ResourceProvider> viewProviders, c_2<ResourceProvider> appProviders,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<a_2> preferences) {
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
    // Calls get() on each holder on every call, so every request yields a fresh instance.
    ValidateAccountViewModel instance = newInstance(accountRepository.get(), deepLinkHandler.get(), commonUtils.get(), viewProviders.get());
    // Injection runs only after construction, so the constructor cannot use these members. This
    // uses appProviders, not viewProviders.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, appProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The preferences holder fills the app lifecycle observer slot. This must stay in step with
    // ValidateAccountViewModelMembersInjector.a.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, preferences.get());
    return instance;
  }

  /**
   * Static entry point with the same eight holders in the same order as the constructor.
   */
  public static ValidateAccountViewModelFactory create(
      c_2<AccountRepository> accountRepository,
      c_2<BranchLinkHandler> deepLinkHandler, c_2<DateHelper> commonUtils,
      c_2<ResourceProvider> viewProviders, c_2<ResourceProvider> appProviders,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<a_2> preferences) {
    return new ValidateAccountViewModelFactory(accountRepository, deepLinkHandler, commonUtils, viewProviders, appProviders, appState, analytics, preferences);
  }

  /**
   * Runs the constructor only. The four base-class members stay unset unless the caller injects
   * them.
   */
  public static ValidateAccountViewModel newInstance(AccountRepository accountRepository,
      BranchLinkHandler deepLinkHandler, DateHelper commonUtils,
      ResourceProvider viewProviders) {
    return new ValidateAccountViewModel(accountRepository, deepLinkHandler, commonUtils, viewProviders);
  }
}
