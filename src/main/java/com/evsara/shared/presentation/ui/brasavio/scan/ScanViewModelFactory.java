/*
 * Builds a BaseScanPaymentViewModel for Dagger in two steps. First, get passes the ApiService,
 * BrasaVioRepository and BrasaVioStateHolder to the constructor through newInstance. Then it sets
 * the four shared members through the same static setters on BaseSharedViewModelMembersInjector
 * that ScanMembersInjector uses. All seven dependencies are kept as providers and resolved only
 * when get is called, so each get asks every provider again. newInstance alone runs only the
 * constructor and sets none of the shared members.
 */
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
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import permissions.ApiService;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanViewModelFactory implements Factory<BaseScanPaymentViewModel> {
  /**
   * scanInput holds the ApiService provider; below, brasaVioUtils holds the BrasaVioStateHolder
   * provider and settings holds the ElapsedTimer provider.
   */
  private final Provider<ApiService> scanInput;

  private final Provider<BrasaVioRepository> brasaVioRepository;

  private final Provider<BrasaVioStateHolder> brasaVioUtils;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> settings;

  public ScanViewModelFactory(Provider<ApiService> scanInput,
      Provider<BrasaVioRepository> brasaVioRepository,
      Provider<BrasaVioStateHolder> brasaVioUtils, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> settings) {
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
    // The four members set by the lines below are assigned only after this constructor call has
    // returned.
    BaseScanPaymentViewModel instance = newInstance(scanInput.get(), brasaVioRepository.get(), brasaVioUtils.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The instance is returned only after all four setters have run; if any provider throws, get
    // fails and no view model is returned.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settings.get());
    return instance;
  }

  public static ScanViewModelFactory create(Provider<ApiService> scanInput,
      Provider<BrasaVioRepository> brasaVioRepository,
      Provider<BrasaVioStateHolder> brasaVioUtils, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> settings) {
    return new ScanViewModelFactory(scanInput, brasaVioRepository, brasaVioUtils, providers, appState, analytics, settings);
  }

  public static BaseScanPaymentViewModel newInstance(ApiService scanInput,
      BrasaVioRepository brasaVioRepository, BrasaVioStateHolder brasaVioUtils) {
    return new BaseScanPaymentViewModel(scanInput, brasaVioRepository, brasaVioUtils);
  }
}
