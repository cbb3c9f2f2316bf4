/*
 * Creates AddCardViewModel instances from eight providers. The first four supply constructor
 * arguments, and the last four fill members through BaseSharedViewModelMembersInjector once the
 * object exists. get() performs both steps, provideAddCardViewModel performs only construction,
 * and newInstance only packages providers into a factory. Each get() call returns a distinct view
 * model.
 */
package com.evsara.golfapp.presentation.ui.payment.addcard;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.payment.PaymentSourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

import currency.ValidateInputFieldUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCardViewModelFactory implements Factory<AddCardViewModel> {
  /**
   * Stores providers, not values, so dependencies are looked up only when get() runs, and again on
   * every call.
   */
  private final Provider<AccountRepository> accountRepository;

  private final Provider<PaymentSourceRepository> paymentSourceRepository;

  private final Provider<ValidateInputFieldUseCase> validateInputFieldUseCase;

  private final Provider<DateHelper> dateHelper;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandler;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> elapsedTimer;

  public AddCardViewModelFactory(Provider<AccountRepository> accountRepository,
      Provider<PaymentSourceRepository> paymentSourceRepository,
      Provider<ValidateInputFieldUseCase> validateInputFieldUseCase,
      Provider<DateHelper> dateHelper, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandler, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> elapsedTimer) {
    this.accountRepository = accountRepository;
    this.paymentSourceRepository = paymentSourceRepository;
    this.validateInputFieldUseCase = validateInputFieldUseCase;
    this.dateHelper = dateHelper;
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.elapsedTimer = elapsedTimer;
  }

  /**
   * Returns an AddCardViewModelFactory, not a view model, passing all eight providers to the
   * constructor in order.
   */
  public static AddCardViewModelFactory newInstance(Provider<AccountRepository> accountRepository,
      Provider<PaymentSourceRepository> paymentSourceRepository,
      Provider<ValidateInputFieldUseCase> validateInputFieldUseCase,
      Provider<DateHelper> dateHelper, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandler, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> elapsedTimer) {
    return new AddCardViewModelFactory(accountRepository, paymentSourceRepository, validateInputFieldUseCase, dateHelper, resourceProvider, appStateHandler, analyticsTracker, elapsedTimer);
  }

  /**
   * Uses the four resolved constructor dependencies only. The returned view model lacks the
   * resource provider, app state handler, analytics tracker and elapsed timer until they are
   * injected separately.
   */
  public static AddCardViewModel provideAddCardViewModel(AccountRepository accountRepository,
      PaymentSourceRepository paymentSourceRepository,
      ValidateInputFieldUseCase validateInputFieldUseCase, DateHelper dateHelper) {
    return new AddCardViewModel(accountRepository, paymentSourceRepository, validateInputFieldUseCase, dateHelper);
  }

  @Override
  public AddCardViewModel get() {
    // All four constructor values are fetched before construction. A provider that throws aborts
    // get() before any member is injected.
    AddCardViewModel instance = provideAddCardViewModel(accountRepository.get(), paymentSourceRepository.get(), validateInputFieldUseCase.get(), dateHelper.get());
    // Injection happens after the constructor has returned, so AddCardViewModel cannot read these
    // members while it is being constructed.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    // The value from the elapsedTimer provider goes to injectAppLifecycleObserver.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
    return instance;
  }
}
