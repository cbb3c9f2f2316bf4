/*
 * Builds ScanPaymentViewModel for Dagger in two stages. get() first calls the view model's
 * constructor with an AppRepository, an ApiService, a BrasaVioRepository and a
 * BrasaVioStateHolder. It then sets four base-class members through
 * BaseSharedViewModelMembersInjector. Each dependency is held as a javax.inject Provider and is
 * read again on every get() call. create() builds the factory itself, while newInstance() performs
 * construction alone without the member step.
 */
package com.evsara.golfapp.presentation.ui.brasavio.scan;

import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;

import app.timing.ElapsedTimer;

import permissions.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanPaymentViewModelFactory implements Factory<ScanPaymentViewModel> {
  /**
   * The first four providers feed the constructor; the last four, from resourceProvider on, feed
   * only the member injections that follow construction.
   */
  private final Provider<AppRepository> appRepository;

  private final Provider<ApiService> sessionManager;

  private final Provider<BrasaVioRepository> brasaVioRepository;

  private final Provider<BrasaVioStateHolder> brasaVioUtils;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHolder;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> logger;

  public ScanPaymentViewModelFactory(Provider<AppRepository> appRepository,
      Provider<ApiService> sessionManager, Provider<BrasaVioRepository> brasaVioRepository,
      Provider<BrasaVioStateHolder> brasaVioUtils, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHolder, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> logger) {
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
    // Construction comes first, so code in the ScanPaymentViewModel constructor cannot rely on the
    // resource provider, app state handler, analytics tracker or ElapsedTimer, because none of
    // them is set yet.
    ScanPaymentViewModel instance = newInstance(appRepository.get(), sessionManager.get(), brasaVioRepository.get(), brasaVioUtils.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHolder.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    // The ElapsedTimer value goes into the slot written by injectAppLifecycleObserver, and these
    // four calls run in the same order as ScanPaymentViewModelMembersInjector.injectMembers.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, logger.get());
    return instance;
  }

  public static ScanPaymentViewModelFactory create(Provider<AppRepository> appRepository,
      Provider<ApiService> sessionManager, Provider<BrasaVioRepository> brasaVioRepository,
      Provider<BrasaVioStateHolder> brasaVioUtils, Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHolder, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> logger) {
    return new ScanPaymentViewModelFactory(appRepository, sessionManager, brasaVioRepository, brasaVioUtils, resourceProvider, appStateHolder, analyticsTracker, logger);
  }

  /**
   * Performs only construction, so an instance obtained here directly does not receive the four
   * base members that get() sets afterwards.
   */
  public static ScanPaymentViewModel newInstance(AppRepository appRepository,
      ApiService sessionManager, BrasaVioRepository brasaVioRepository,
      BrasaVioStateHolder brasaVioUtils) {
    return new ScanPaymentViewModel(appRepository, sessionManager, brasaVioRepository, brasaVioUtils);
  }
}
