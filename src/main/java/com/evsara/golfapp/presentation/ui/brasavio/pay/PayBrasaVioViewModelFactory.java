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

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import kk.c_2;

/**
 * Builds a PayBrasaVioViewModel from eleven providers: seven go to the constructor and four are
 * set on the new instance afterwards.
 */
@e_2
@t_2
@u_2
public final class PayBrasaVioViewModelFactory implements h_2<PayBrasaVioViewModel> {
  private final c_2<FacilityRepository> facilityRepository;

  private final c_2<BrasaVioRepository> brasaVioRepository;

  /**
   * Field names here do not match their types; the wiring goes by parameter position and type, so
   * keep the order in create, the constructor and newInstance the same.
   */
  private final c_2<ParseBrasaVioAmountUseCase> paymentGateway;

  private final c_2<CurrencyFormatter> cardPaymentService;

  private final c_2<ProcessInputAmountUseCase> paymentConfig;

  private final c_2<DistanceFormatter> userSession;

  private final c_2<BrasaVioStateHolder> brasaVioUtils;

  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<ElapsedTimer> dispatchers;

  public PayBrasaVioViewModelFactory(c_2<FacilityRepository> facilityRepository,
      c_2<BrasaVioRepository> brasaVioRepository,
      c_2<ParseBrasaVioAmountUseCase> paymentGateway,
      c_2<CurrencyFormatter> cardPaymentService,
      c_2<ProcessInputAmountUseCase> paymentConfig, c_2<DistanceFormatter> userSession,
      c_2<BrasaVioStateHolder> brasaVioUtils, c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> dispatchers) {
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
      c_2<FacilityRepository> facilityRepository,
      c_2<BrasaVioRepository> brasaVioRepository,
      c_2<ParseBrasaVioAmountUseCase> paymentGateway,
      c_2<CurrencyFormatter> cardPaymentService,
      c_2<ProcessInputAmountUseCase> paymentConfig, c_2<DistanceFormatter> userSession,
      c_2<BrasaVioStateHolder> brasaVioUtils, c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> dispatchers) {
    return new PayBrasaVioViewModelFactory(facilityRepository, brasaVioRepository, paymentGateway, cardPaymentService, paymentConfig, userSession, brasaVioUtils, resourceProvider, appState, analytics, dispatchers);
  }

  /**
   * Builds the view model from the constructor arguments only; the four base members stay unset
   * until the injector calls in get run.
   */
  public static PayBrasaVioViewModel newInstance(FacilityRepository facilityRepository,
      BrasaVioRepository brasaVioRepository, ParseBrasaVioAmountUseCase paymentGateway,
      CurrencyFormatter cardPaymentService, ProcessInputAmountUseCase paymentConfig,
      DistanceFormatter userSession, BrasaVioStateHolder brasaVioUtils) {
    return new PayBrasaVioViewModel(facilityRepository, brasaVioRepository, paymentGateway, cardPaymentService, paymentConfig, userSession, brasaVioUtils);
  }

  @Override
  public PayBrasaVioViewModel get() {
    PayBrasaVioViewModel instance = newInstance(facilityRepository.get(), brasaVioRepository.get(), paymentGateway.get(), cardPaymentService.get(), paymentConfig.get(), userSession.get(), brasaVioUtils.get());
    // The base members go in after construction, so the PayBrasaVioViewModel constructor must not
    // read the resource provider, app state, analytics or lifecycle observer.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer from the field named dispatchers is passed as the app lifecycle observer.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchers.get());
    return instance;
  }
}
