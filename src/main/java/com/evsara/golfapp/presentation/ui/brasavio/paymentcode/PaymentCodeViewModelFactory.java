package com.evsara.golfapp.presentation.ui.brasavio.paymentcode;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import api.ApiService;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import kk.c_2;

/**
 * Builds a PaymentCodeViewModel: three providers go to the constructor and four base members are
 * set afterwards.
 */
@e_2
@t_2
@u_2
public final class PaymentCodeViewModelFactory implements h_2<PaymentCodeViewModel> {
  private final c_2<BrasaVioRepository> brasaVioRepository;

  /**
   * The ApiService is passed where the constructor takes its second argument, so keep the argument
   * order in step with PaymentCodeViewModel.
   */
  private final c_2<ApiService> paymentCodeRepository;

  private final c_2<BrasaVioStateHolder> brasaVioUtils;

  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<ElapsedTimer> dispatchers;

  public PaymentCodeViewModelFactory(c_2<BrasaVioRepository> brasaVioRepository,
      c_2<ApiService> paymentCodeRepository,
      c_2<BrasaVioStateHolder> brasaVioUtils, c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> dispatchers) {
    this.brasaVioRepository = brasaVioRepository;
    this.paymentCodeRepository = paymentCodeRepository;
    this.brasaVioUtils = brasaVioUtils;
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.dispatchers = dispatchers;
  }

  public static PaymentCodeViewModelFactory create(
      c_2<BrasaVioRepository> brasaVioRepository,
      c_2<ApiService> paymentCodeRepository,
      c_2<BrasaVioStateHolder> brasaVioUtils, c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> dispatchers) {
    return new PaymentCodeViewModelFactory(brasaVioRepository, paymentCodeRepository, brasaVioUtils, resourceProvider, appState, analytics, dispatchers);
  }

  /**
   * Returns a view model whose base members are not yet set; only get sets them.
   */
  public static PaymentCodeViewModel newInstance(BrasaVioRepository brasaVioRepository,
      ApiService paymentCodeRepository, BrasaVioStateHolder brasaVioUtils) {
    return new PaymentCodeViewModel(brasaVioRepository, paymentCodeRepository, brasaVioUtils);
  }

  @Override
  public PaymentCodeViewModel get() {
    PaymentCodeViewModel instance = newInstance(brasaVioRepository.get(), paymentCodeRepository.get(), brasaVioUtils.get());
    // These run after the constructor, so PaymentCodeViewModel must not use these members while it
    // is being built.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchers.get());
    return instance;
  }
}
