/*
 * Assembles the reload view model in two phases each time get is called. First it resolves seven
 * providers and passes their values to the constructor through newInstance. Then it resolves the
 * remaining four and hands each value, together with the new instance, to a static setter from
 * ViewModelMembersInjector. The factory's fields hold only providers, never resolved values, so
 * the factory itself caches nothing and every get builds a separate view model. newInstance on its
 * own skips the second phase, which ReloadBrasaVioViewModelMembersInjector can supply afterwards.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reload;

import static com.evsara.shared.presentation.ui.common.viewmodel.ViewModelMembersInjector.injectAnalyticsTracker;
import static com.evsara.shared.presentation.ui.common.viewmodel.ViewModelMembersInjector.injectAppLifecycleObserver;
import static com.evsara.shared.presentation.ui.common.viewmodel.ViewModelMembersInjector.injectAppStateHandler;
import static com.evsara.shared.presentation.ui.common.viewmodel.ViewModelMembersInjector.injectResourceProvider;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase;
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase;
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import com.evsara.shared.repository.payment.PaymentSourceRepository;
import com.evsara.shared.systemservice.location.LocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import currency.CurrencyFormatter;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

/**
 * Builds a ReloadBrasaVioViewModel from eleven providers. Seven go to the constructor and four are
 * set afterwards through the shared view-model injector methods.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadBrasaVioViewModelFactory implements Factory<ReloadBrasaVioViewModel> {
  private final Provider<BrasaVioRepository> brasaVioRepository;

  private final Provider<PaymentSourceRepository> paymentRepository;

  /**
   * Holds the CurrencyFormatter provider; its value becomes the third constructor argument.
   */
  private final Provider<CurrencyFormatter> appConfig;

  private final Provider<LocationProvider> locationService;

  /**
   * This field and the next two hold HasSavedCscUseCase, IsCscInputValidUseCase and
   * UpdatePaymentMethodsCscUseCase, in the same order as the fifth to seventh constructor
   * arguments.
   */
  private final Provider<HasSavedCscUseCase> reloadPaymentUseCase;

  private final Provider<IsCscInputValidUseCase> paymentMethodUseCase;

  private final Provider<UpdatePaymentMethodsCscUseCase> paymentFlowUseCase;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Supplies the ElapsedTimer that get passes to injectAppLifecycleObserver, not to the
   * constructor.
   */
  private final Provider<ElapsedTimer> sessionManager;

  /**
   * Only stores the providers; no dependency is created until get runs.
   */
  public ReloadBrasaVioViewModelFactory(Provider<BrasaVioRepository> brasaVioRepository,
      Provider<PaymentSourceRepository> paymentRepository, Provider<CurrencyFormatter> appConfig,
      Provider<LocationProvider> locationService,
      Provider<HasSavedCscUseCase> reloadPaymentUseCase,
      Provider<IsCscInputValidUseCase> paymentMethodUseCase,
      Provider<UpdatePaymentMethodsCscUseCase> paymentFlowUseCase,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionManager) {
    this.brasaVioRepository = brasaVioRepository;
    this.paymentRepository = paymentRepository;
    this.appConfig = appConfig;
    this.locationService = locationService;
    this.reloadPaymentUseCase = reloadPaymentUseCase;
    this.paymentMethodUseCase = paymentMethodUseCase;
    this.paymentFlowUseCase = paymentFlowUseCase;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionManager = sessionManager;
  }

  public static ReloadBrasaVioViewModelFactory create(
      Provider<BrasaVioRepository> brasaVioRepository,
      Provider<PaymentSourceRepository> paymentRepository, Provider<CurrencyFormatter> appConfig,
      Provider<LocationProvider> locationService,
      Provider<HasSavedCscUseCase> reloadPaymentUseCase,
      Provider<IsCscInputValidUseCase> paymentMethodUseCase,
      Provider<UpdatePaymentMethodsCscUseCase> paymentFlowUseCase,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionManager) {
    return new ReloadBrasaVioViewModelFactory(brasaVioRepository, paymentRepository, appConfig, locationService, reloadPaymentUseCase, paymentMethodUseCase, paymentFlowUseCase, providers, appState, analytics, sessionManager);
  }

  /**
   * Takes already resolved values rather than providers and runs none of the four injector
   * setters, so a caller using it directly must apply them afterwards.
   */
  public static ReloadBrasaVioViewModel newInstance(BrasaVioRepository brasaVioRepository,
      PaymentSourceRepository paymentRepository, CurrencyFormatter appConfig,
      LocationProvider locationService, HasSavedCscUseCase reloadPaymentUseCase,
      IsCscInputValidUseCase paymentMethodUseCase,
      UpdatePaymentMethodsCscUseCase paymentFlowUseCase) {
    return new ReloadBrasaVioViewModel(brasaVioRepository, paymentRepository, appConfig, locationService, reloadPaymentUseCase, paymentMethodUseCase, paymentFlowUseCase);
  }

  @Override
  public ReloadBrasaVioViewModel get() {
    // Java evaluates these arguments left to right, so a provider that throws stops construction
    // before any later provider is asked for a value.
    ReloadBrasaVioViewModel instance = newInstance(brasaVioRepository.get(), paymentRepository.get(), appConfig.get(), locationService.get(), reloadPaymentUseCase.get(), paymentMethodUseCase.get(), paymentFlowUseCase.get());
    // Member injection can only start once the constructor has returned, so these setters follow
    // newInstance; the constructor therefore cannot use the resource provider, app state handler,
    // analytics tracker or timer set here.
    injectResourceProvider(instance, providers.get());
    injectAppStateHandler(instance, appState.get());
    injectAnalyticsTracker(instance, analytics.get());
    injectAppLifecycleObserver(instance, sessionManager.get());
    return instance;
  }
}
