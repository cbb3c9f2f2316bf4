/*
 * Creates BaseAddCardViewModel instances for Dagger. get resolves the PaymentSourceRepository,
 * AccountRepository, ValidateInputFieldUseCase and DateHelper providers and passes them to the
 * constructor through newInstance. It then resolves the ResourceProvider, AppStateHandler,
 * AnalyticsTracker and ElapsedTimer providers and sets them through the static setters on
 * BaseSharedViewModelMembersInjector, the same setters CardMembersInjector calls. No instance is
 * cached, so every get resolves all eight providers again.
 */
package com.evsara.shared.presentation.ui.payment.card;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.payment.PaymentSourceRepository;
import currency.ValidateInputFieldUseCase;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Builds a new BaseAddCardViewModel on each get call; four values go to the constructor and four shared
 * members are injected after it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardViewModelFactory implements Factory<BaseAddCardViewModel> {
  private final Provider<PaymentSourceRepository> paymentRepository;

  private final Provider<AccountRepository> accountRepository;

  /**
   * accountSession holds the ValidateInputFieldUseCase provider and commonUtils holds the
   * DateHelper provider. The fields below hold, in order, the ResourceProvider, AppStateHandler,
   * AnalyticsTracker and ElapsedTimer providers.
   */
  private final Provider<ValidateInputFieldUseCase> accountSession;

  private final Provider<DateHelper> commonUtils;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> settings;

  /**
   * Parameters come in the same order that create passes them, and all eight are stored without
   * being resolved.
   */
  public CardViewModelFactory(Provider<PaymentSourceRepository> paymentRepository,
      Provider<AccountRepository> accountRepository,
      Provider<ValidateInputFieldUseCase> accountSession, Provider<DateHelper> commonUtils,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> settings) {
    this.paymentRepository = paymentRepository;
    this.accountRepository = accountRepository;
    this.accountSession = accountSession;
    this.commonUtils = commonUtils;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.settings = settings;
  }

  @Override
  public BaseAddCardViewModel get() {
    // Argument order must follow the BaseAddCardViewModel constructor: payment sources, account, input
    // validation, then DateHelper.
    BaseAddCardViewModel instance = newInstance(paymentRepository.get(), accountRepository.get(), accountSession.get(), commonUtils.get());
    // These setters run only after the constructor has returned, so the BaseAddCardViewModel
    // constructor sees none of the values set here.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // settings holds the ElapsedTimer, which is handed over through injectAppLifecycleObserver. If
    // any of these four providers throws, get fails and the partly set instance is not returned.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settings.get());
    return instance;
  }

  public static CardViewModelFactory create(Provider<PaymentSourceRepository> paymentRepository,
      Provider<AccountRepository> accountRepository,
      Provider<ValidateInputFieldUseCase> accountSession, Provider<DateHelper> commonUtils,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> settings) {
    return new CardViewModelFactory(paymentRepository, accountRepository, accountSession, commonUtils, providers, appState, analytics, settings);
  }

  /**
   * Runs only the constructor, so an object made here does not receive the four shared members
   * that get sets.
   */
  public static BaseAddCardViewModel newInstance(PaymentSourceRepository paymentRepository,
      AccountRepository accountRepository, ValidateInputFieldUseCase accountSession,
      DateHelper commonUtils) {
    return new BaseAddCardViewModel(paymentRepository, accountRepository, accountSession, commonUtils);
  }
}
