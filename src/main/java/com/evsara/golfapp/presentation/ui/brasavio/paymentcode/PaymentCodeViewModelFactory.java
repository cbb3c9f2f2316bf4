/*
 * Creates PaymentCodeViewModel instances. get reads three providers for the constructor through
 * newInstance, then reads four more and sets their values on the new object through
 * BaseSharedViewModelMembersInjector. Providers are stored at construction and read on each get,
 * so every call returns a separate view model.
 */
package com.evsara.golfapp.presentation.ui.brasavio.paymentcode;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import permissions.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentCodeViewModelFactory implements Factory<PaymentCodeViewModel> {
  private final Provider<BrasaVioRepository> brasaVioRepository;

  /**
   * Holds an ApiService provider; its value is passed as the second constructor argument.
   */
  private final Provider<ApiService> paymentCodeRepository;

  private final Provider<BrasaVioStateHolder> brasaVioUtils;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> dispatchers;

  public PaymentCodeViewModelFactory(Provider<BrasaVioRepository> brasaVioRepository,
      Provider<ApiService> paymentCodeRepository,
      Provider<BrasaVioStateHolder> brasaVioUtils, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> dispatchers) {
    this.brasaVioRepository = brasaVioRepository;
    this.paymentCodeRepository = paymentCodeRepository;
    this.brasaVioUtils = brasaVioUtils;
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.dispatchers = dispatchers;
  }

  public static PaymentCodeViewModelFactory create(
      Provider<BrasaVioRepository> brasaVioRepository,
      Provider<ApiService> paymentCodeRepository,
      Provider<BrasaVioStateHolder> brasaVioUtils, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> dispatchers) {
    return new PaymentCodeViewModelFactory(brasaVioRepository, paymentCodeRepository, brasaVioUtils, resourceProvider, appState, analytics, dispatchers);
  }

  /**
   * Builds the view model from values that are already resolved and leaves the four base members
   * unset. A caller using it directly has to inject them, as get does or through
   * PaymentCodeMembersInjector.
   */
  public static PaymentCodeViewModel newInstance(BrasaVioRepository brasaVioRepository,
      ApiService paymentCodeRepository, BrasaVioStateHolder brasaVioUtils) {
    return new PaymentCodeViewModel(brasaVioRepository, paymentCodeRepository, brasaVioUtils);
  }

  @Override
  public PaymentCodeViewModel get() {
    // Constructor values are read first, left to right, so the view model exists before any base
    // member is requested.
    PaymentCodeViewModel instance = newInstance(brasaVioRepository.get(), paymentCodeRepository.get(), brasaVioUtils.get());
    // The constructor runs before these setters, so PaymentCodeViewModel must not use the resource
    // provider, app state, analytics or lifecycle observer while it is being built.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, dispatchers.get());
    // Returned only after all four setters have run.
    return instance;
  }
}
