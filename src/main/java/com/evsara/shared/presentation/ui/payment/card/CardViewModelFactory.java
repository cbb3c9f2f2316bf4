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
import dagger.internal.e_2;
import dagger.internal.t_2;
import kk.c_2;

/**
 * Builds a new CardViewModel on each get call; four values go to the constructor and four shared
 * members are injected after it.
 */
@e_2
@t_2
@ScopeMetadata
public final class CardViewModelFactory implements Factory<CardViewModel> {
  private final c_2<PaymentSourceRepository> paymentRepository;

  private final c_2<AccountRepository> accountRepository;

  /**
   * The field is named accountSession but holds a ValidateInputFieldUseCase provider; it is passed
   * to the constructor's third parameter.
   */
  private final c_2<ValidateInputFieldUseCase> accountSession;

  private final c_2<DateHelper> commonUtils;

  private final c_2<ResourceProvider> providers;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<ElapsedTimer> settings;

  public CardViewModelFactory(c_2<PaymentSourceRepository> paymentRepository,
      c_2<AccountRepository> accountRepository,
      c_2<ValidateInputFieldUseCase> accountSession, c_2<DateHelper> commonUtils,
      c_2<ResourceProvider> providers, c_2<AppStateHandler> appState,
      c_2<AnalyticsTracker> analytics, c_2<ElapsedTimer> settings) {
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
  public CardViewModel get() {
    // Argument order must follow the CardViewModel constructor: payment sources, account, input
    // validation, then DateHelper.
    CardViewModel instance = newInstance(paymentRepository.get(), accountRepository.get(), accountSession.get(), commonUtils.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer from the field named settings goes to injectAppLifecycleObserver, as in the
    // other factories.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settings.get());
    return instance;
  }

  public static CardViewModelFactory create(c_2<PaymentSourceRepository> paymentRepository,
      c_2<AccountRepository> accountRepository,
      c_2<ValidateInputFieldUseCase> accountSession, c_2<DateHelper> commonUtils,
      c_2<ResourceProvider> providers, c_2<AppStateHandler> appState,
      c_2<AnalyticsTracker> analytics, c_2<ElapsedTimer> settings) {
    return new CardViewModelFactory(paymentRepository, accountRepository, accountSession, commonUtils, providers, appState, analytics, settings);
  }

  /**
   * Builds with the constructor values only and leaves the four shared members unset, so they must
   * be injected before the view model is used.
   */
  public static CardViewModel newInstance(PaymentSourceRepository paymentRepository,
      AccountRepository accountRepository, ValidateInputFieldUseCase accountSession,
      DateHelper commonUtils) {
    return new CardViewModel(paymentRepository, accountRepository, accountSession, commonUtils);
  }
}
