package com.evsara.golfapp.presentation.ui.brasavio.scan;

import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseViewModelMembersInjector;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;

import app.timing.ElapsedTimer;

import api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kk.c_2;

/**
 * Builds a ScanPaymentViewModel in two stages: first the four constructor dependencies, then the
 * base view-model fields. Every call to get() makes a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanPaymentViewModelFactory implements Factory<ScanPaymentViewModel> {
  private final c_2<AppRepository> appRepository;

  private final c_2<ApiService> sessionManager;

  private final c_2<BrasaVioRepository> brasaVioRepository;

  private final c_2<BrasaVioStateHolder> brasaVioUtils;

  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appStateHolder;

  private final c_2<AnalyticsTracker> analyticsTracker;

  private final c_2<ElapsedTimer> logger;

  /**
   * Arguments are kept in the same order that create() and the injection graph pass them. Swapping
   * two of the same type would compile but wire the wrong instances.
   */
  public ScanPaymentViewModelFactory(c_2<AppRepository> appRepository,
      c_2<ApiService> sessionManager, c_2<BrasaVioRepository> brasaVioRepository,
      c_2<BrasaVioStateHolder> brasaVioUtils, c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appStateHolder, c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> logger) {
    this.appRepository = appRepository;
    this.sessionManager = sessionManager;
    this.brasaVioRepository = brasaVioRepository;
    this.brasaVioUtils = brasaVioUtils;
    this.resourceProvider = resourceProvider;
    this.appStateHolder = appStateHolder;
    this.analyticsTracker = analyticsTracker;
    this.logger = logger;
  }

  @Override
  public ScanPaymentViewModel get() {
    // Each holder's get() is called here on every request, not once at construction, so each view
    // model gets whatever the holder returns at that moment.
    ScanPaymentViewModel instance = newInstance(appRepository.get(), sessionManager.get(), brasaVioRepository.get(), brasaVioUtils.get());
    // The base fields are set only after construction, so the ScanPaymentViewModel constructor
    // must not read them.
    BaseViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseViewModelMembersInjector.injectAppStateHandler(instance, appStateHolder.get());
    BaseViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    // The ElapsedTimer from logger is passed as the app lifecycle observer.
    BaseViewModelMembersInjector.injectAppLifecycleObserver(instance, logger.get());
    return instance;
  }

  /**
   * Static entry point the component uses. It only stores the holders and calls none of them.
   */
  public static ScanPaymentViewModelFactory create(c_2<AppRepository> appRepository,
      c_2<ApiService> sessionManager, c_2<BrasaVioRepository> brasaVioRepository,
      c_2<BrasaVioStateHolder> brasaVioUtils, c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appStateHolder, c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> logger) {
    return new ScanPaymentViewModelFactory(appRepository, sessionManager, brasaVioRepository, brasaVioUtils, resourceProvider, appStateHolder, analyticsTracker, logger);
  }

  /**
   * Plain construction without the base-field injection. Callers using this directly must set
   * those fields themselves.
   */
  public static ScanPaymentViewModel newInstance(AppRepository appRepository,
      ApiService sessionManager, BrasaVioRepository brasaVioRepository,
      BrasaVioStateHolder brasaVioUtils) {
    return new ScanPaymentViewModel(appRepository, sessionManager, brasaVioRepository, brasaVioUtils);
  }
}
