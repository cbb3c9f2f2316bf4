package com.evsara.golfapp.presentation.ui.brasavio.search;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kk.c_2;

import mf.g_2;

/**
 * Sets the base view-model fields on an existing SearchPayeesViewModel without constructing it.
 */
@QualifierMetadata
@DaggerGenerated
public final class SearchPayeesViewModelMembersInjector implements g_2<SearchPayeesViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appStateHolder;

  private final c_2<AnalyticsTracker> analyticsTracker;

  private final c_2<ElapsedTimer> logger;

  /**
   * Takes only one ResourceProvider, which is the one used for the base field.
   */
  public SearchPayeesViewModelMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appStateHolder, c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> logger) {
    this.resourceProvider = resourceProvider;
    this.appStateHolder = appStateHolder;
    this.analyticsTracker = analyticsTracker;
    this.logger = logger;
  }

  public static g_2<SearchPayeesViewModel> create(
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appStateHolder,
      c_2<AnalyticsTracker> analyticsTracker, c_2<ElapsedTimer> logger) {
    return new SearchPayeesViewModelMembersInjector(resourceProvider, appStateHolder, analyticsTracker, logger);
  }

  /**
   * Same four injections, in the same order, as SearchPayeesViewModelFactory.get(). Change both
   * together.
   */
  @Override
  public void a(SearchPayeesViewModel instance) {
    BaseViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseViewModelMembersInjector.injectAppStateHandler(instance, appStateHolder.get());
    BaseViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    // The ElapsedTimer from logger is passed as the app lifecycle observer.
    BaseViewModelMembersInjector.injectAppLifecycleObserver(instance, logger.get());
  }
}
