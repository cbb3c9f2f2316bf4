/*
 * Creates PayBrasaVioViewModel instances in two phases. get first pulls seven values from the
 * providers and passes them to the constructor through newInstance, then pulls four more and sets
 * them on the new object with the static setters of BaseSharedViewModelMembersInjector. The eleven
 * providers are stored once at construction and read again on every get, so each call yields a
 * separate view model. newInstance can be used alone when the seven constructor values are already
 * at hand, but it leaves the four base members unset.
 */
package com.evsara.golfapp.presentation.ui.brasavio.pay;

import app.brasavio.ParseBrasaVioAmountUseCase;
import app.timing.ElapsedTimer;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import currency.CurrencyFormatter;
import currency.ProcessInputAmountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a PayBrasaVioViewModel from eleven providers: seven go to the constructor and four are
 * set on the new instance afterwards.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PayBrasaVioViewModelFactory implements Factory<PayBrasaVioViewModel> {
  private final Provider<FacilityRepository> facilityRepository;

  private final Provider<BrasaVioRepository> brasaVioRepository;

  /**
   * Holds a ParseBrasaVioAmountUseCase provider; its value goes to the third constructor argument.
   */
  private final Provider<ParseBrasaVioAmountUseCase> paymentGateway;

  /**
   * Holds a CurrencyFormatter provider; its value goes to the fourth constructor argument.
   */
  private final Provider<CurrencyFormatter> cardPaymentService;

  /**
   * Holds a ProcessInputAmountUseCase provider; its value goes to the fifth constructor argument.
   */
  private final Provider<ProcessInputAmountUseCase> paymentConfig;

  /**
   * Holds a DistanceFormatter provider; its value goes to the sixth constructor argument.
   */
  private final Provider<DistanceFormatter> userSession;

  private final Provider<BrasaVioStateHolder> brasaVioUtils;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> dispatchers;

  /**
   * Only stores the providers and requests no values, so building the factory does not create any
   * dependency; that waits until get runs.
   */
  public PayBrasaVioViewModelFactory(Provider<FacilityRepository> facilityRepository,
      Provider<BrasaVioRepository> brasaVioRepository,
      Provider<ParseBrasaVioAmountUseCase> paymentGateway,
      Provider<CurrencyFormatter> cardPaymentService,
      Provider<ProcessInputAmountUseCase> paymentConfig, Provider<DistanceFormatter> userSession,
      Provider<BrasaVioStateHolder> brasaVioUtils, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> dispatchers) {
    this.facilityRepository = facilityRepository;
    this.brasaVioRepository = brasaVioRepository;
    this.paymentGateway = paymentGateway;
    this.cardPaymentService = cardPaymentService;
    this.paymentConfig = paymentConfig;
    this.userSession = userSession;
    this.brasaVioUtils = brasaVioUtils;
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.dispatchers = dispatchers;
  }

  public static PayBrasaVioViewModelFactory create(
      Provider<FacilityRepository> facilityRepository,
      Provider<BrasaVioRepository> brasaVioRepository,
      Provider<ParseBrasaVioAmountUseCase> paymentGateway,
      Provider<CurrencyFormatter> cardPaymentService,
      Provider<ProcessInputAmountUseCase> paymentConfig, Provider<DistanceFormatter> userSession,
      Provider<BrasaVioStateHolder> brasaVioUtils, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> dispatchers) {
    return new PayBrasaVioViewModelFactory(facilityRepository, brasaVioRepository, paymentGateway, cardPaymentService, paymentConfig, userSession, brasaVioUtils, resourceProvider, appState, analytics, dispatchers);
  }

  /**
   * Takes constructor values that are already resolved and returns a view model without the four
   * base members. Callers that use it directly must set those members themselves, as get does.
   */
  public static PayBrasaVioViewModel newInstance(FacilityRepository facilityRepository,
      BrasaVioRepository brasaVioRepository, ParseBrasaVioAmountUseCase paymentGateway,
      CurrencyFormatter cardPaymentService, ProcessInputAmountUseCase paymentConfig,
      DistanceFormatter userSession, BrasaVioStateHolder brasaVioUtils) {
    return new PayBrasaVioViewModel(facilityRepository, brasaVioRepository, paymentGateway, cardPaymentService, paymentConfig, userSession, brasaVioUtils);
  }

  @Override
  public PayBrasaVioViewModel get() {
    // Java evaluates these arguments left to right, so the seven providers are read in field order
    // before the constructor runs.
    PayBrasaVioViewModel instance = newInstance(facilityRepository.get(), brasaVioRepository.get(), paymentGateway.get(), cardPaymentService.get(), paymentConfig.get(), userSession.get(), brasaVioUtils.get());
    // The base members go in after construction, so the PayBrasaVioViewModel constructor must not
    // read the resource provider, app state, analytics or lifecycle observer.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchers.get());
    // Returned only after all four base members are set, so this method never hands out a partly
    // injected instance.
    return instance;
  }
}
