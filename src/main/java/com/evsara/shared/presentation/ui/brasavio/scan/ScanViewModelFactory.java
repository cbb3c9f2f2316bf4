package com.evsara.shared.presentation.ui.brasavio.scan;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;
import api.ApiService;
import kk.c_2;

/**
 * Builds a fresh view model on every get call from the held providers, passing three values to the
 * constructor and setting four shared members afterwards.
 */
@e_2
@t_2
@ScopeMetadata
public final class ScanViewModelFactory implements Factory<BaseScanPaymentViewModel> {
  private final c_2<ApiService> scanInput;

  private final c_2<BrasaVioRepository> brasaVioRepository;

  private final c_2<BrasaVioStateHolder> brasaVioUtils;

  private final c_2<ResourceProvider> providers;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<ElapsedTimer> settings;

  public ScanViewModelFactory(c_2<ApiService> scanInput,
      c_2<BrasaVioRepository> brasaVioRepository,
      c_2<BrasaVioStateHolder> brasaVioUtils, c_2<ResourceProvider> providers,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> settings) {
    this.scanInput = scanInput;
    this.brasaVioRepository = brasaVioRepository;
    this.brasaVioUtils = brasaVioUtils;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.settings = settings;
  }

  @Override
  public BaseScanPaymentViewModel get() {
    // The constructor must run first; the four inject calls below write onto the finished
    // instance, so they cannot move ahead of it.
    BaseScanPaymentViewModel instance = newInstance(scanInput.get(), brasaVioRepository.get(), brasaVioUtils.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The provider held in the field named settings supplies an ElapsedTimer, and it is passed to
    // injectAppLifecycleObserver, not to any settings member.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settings.get());
    return instance;
  }

  public static ScanViewModelFactory create(c_2<ApiService> scanInput,
      c_2<BrasaVioRepository> brasaVioRepository,
      c_2<BrasaVioStateHolder> brasaVioUtils, c_2<ResourceProvider> providers,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> settings) {
    return new ScanViewModelFactory(scanInput, brasaVioRepository, brasaVioUtils, providers, appState, analytics, settings);
  }

  /**
   * Takes only the constructor values; the result has none of the four shared members set, so a
   * caller using this directly must inject them itself.
   */
  public static BaseScanPaymentViewModel newInstance(ApiService scanInput,
      BrasaVioRepository brasaVioRepository, BrasaVioStateHolder brasaVioUtils) {
    return new BaseScanPaymentViewModel(scanInput, brasaVioRepository, brasaVioUtils);
  }
}
