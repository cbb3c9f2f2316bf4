/*
 * Assembles a BaseReloadBrasaVioViewModel from eleven providers. Two repositories, a currency
 * formatter, a location provider and three CSC use cases go to the constructor. A
 * ResourceProvider, an AppStateHandler, an AnalyticsTracker and an ElapsedTimer are set as shared
 * members through BaseSharedViewModelMembersInjector. Providers are held from construction and
 * queried only inside get(), so building the factory resolves nothing. create mirrors the
 * constructor, and newInstance performs construction alone from plain values.
 */
package com.evsara.shared.presentation.ui.brasavio.reload;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase;
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase;
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import com.evsara.shared.repository.payment.PaymentSourceRepository;
import com.evsara.shared.systemservice.location.LocationProvider;
import currency.CurrencyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a BaseReloadBrasaVioViewModel on each get() call. Seven providers feed the constructor,
 * and four shared members are injected afterwards.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReloadViewModelFactory implements Factory<BaseReloadBrasaVioViewModel> {
  private final Provider<BrasaVioRepository> brasaVioRepository;

  private final Provider<PaymentSourceRepository> paymentRepository;

  /**
   * Supplies the CurrencyFormatter passed third to the constructor. The field names from here
   * through reloadUseCase do not follow their types, so match them by type: paymentUseCase holds
   * IsCscInputValidUseCase, paymentCodeUseCase holds UpdatePaymentMethodsCscUseCase, and
   * reloadUseCase holds HasSavedCscUseCase.
   */
  private final Provider<CurrencyFormatter> paymentSource;

  private final Provider<LocationProvider> locationService;

  private final Provider<IsCscInputValidUseCase> paymentUseCase;

  private final Provider<UpdatePaymentMethodsCscUseCase> paymentCodeUseCase;

  private final Provider<HasSavedCscUseCase> reloadUseCase;

  /**
   * Used only for the injected resource provider member, not passed to the constructor.
   */
  private final Provider<ResourceProvider> dependencies;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> sessionStore;

  /**
   * All eleven Provider types differ, so a caller that passes them out of order fails to compile
   * instead of miswiring.
   */
  public ReloadViewModelFactory(Provider<BrasaVioRepository> brasaVioRepository,
      Provider<PaymentSourceRepository> paymentRepository,
      Provider<CurrencyFormatter> paymentSource, Provider<LocationProvider> locationService,
      Provider<IsCscInputValidUseCase> paymentUseCase,
      Provider<UpdatePaymentMethodsCscUseCase> paymentCodeUseCase,
      Provider<HasSavedCscUseCase> reloadUseCase, Provider<ResourceProvider> dependencies,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> sessionStore) {
    this.brasaVioRepository = brasaVioRepository;
    this.paymentRepository = paymentRepository;
    this.paymentSource = paymentSource;
    this.locationService = locationService;
    this.paymentUseCase = paymentUseCase;
    this.paymentCodeUseCase = paymentCodeUseCase;
    this.reloadUseCase = reloadUseCase;
    this.dependencies = dependencies;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionStore = sessionStore;
  }

  @Override
  public BaseReloadBrasaVioViewModel get() {
    // Java evaluates these seven get() calls left to right, so the constructor providers are
    // queried in field order and all before any member provider. A throw from one of them leaves
    // no instance built.
    BaseReloadBrasaVioViewModel instance = newInstance(brasaVioRepository.get(), paymentRepository.get(), paymentSource.get(), locationService.get(), paymentUseCase.get(), paymentCodeUseCase.get(), reloadUseCase.get());
    // Injection has to follow construction since each call takes the new instance. If one of these
    // calls throws, the partly injected object is discarded.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, dependencies.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer from sessionStore fills the app lifecycle observer slot.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionStore.get());
    return instance;
  }

  public static ReloadViewModelFactory create(Provider<BrasaVioRepository> brasaVioRepository,
      Provider<PaymentSourceRepository> paymentRepository,
      Provider<CurrencyFormatter> paymentSource, Provider<LocationProvider> locationService,
      Provider<IsCscInputValidUseCase> paymentUseCase,
      Provider<UpdatePaymentMethodsCscUseCase> paymentCodeUseCase,
      Provider<HasSavedCscUseCase> reloadUseCase, Provider<ResourceProvider> dependencies,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> sessionStore) {
    return new ReloadViewModelFactory(brasaVioRepository, paymentRepository, paymentSource, locationService, paymentUseCase, paymentCodeUseCase, reloadUseCase, dependencies, appState, analytics, sessionStore);
  }

  /**
   * Runs none of the four BaseSharedViewModelMembersInjector calls, so an instance made here gets
   * those members only from a separate step such as ReloadViewModelMembersInjector.
   */
  public static BaseReloadBrasaVioViewModel newInstance(BrasaVioRepository brasaVioRepository,
      PaymentSourceRepository paymentRepository, CurrencyFormatter paymentSource,
      LocationProvider locationService, IsCscInputValidUseCase paymentUseCase,
      UpdatePaymentMethodsCscUseCase paymentCodeUseCase, HasSavedCscUseCase reloadUseCase) {
    return new BaseReloadBrasaVioViewModel(brasaVioRepository, paymentRepository, paymentSource, locationService, paymentUseCase, paymentCodeUseCase, reloadUseCase);
  }
}
