package com.evsara.shared.presentation.ui.common.views.custom.location;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import kk.c_2;

import mf.g_2;

@DaggerGenerated
@QualifierMetadata
public final class EnableLocationMembersInjector implements g_2<EnableLocationViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appStateHandler;

  private final c_2<AnalyticsTracker> analyticsTracker;

  private final c_2<ElapsedTimer> appLifecycleObserver;

  public EnableLocationMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appStateHandler, c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> appLifecycleObserver) {
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.appLifecycleObserver = appLifecycleObserver;
  }

  @Override
  public void a(EnableLocationViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserver.get());
  }

  public static g_2<EnableLocationViewModel> create(
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appStateHandler,
      c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> appLifecycleObserver) {
    return new EnableLocationMembersInjector(resourceProvider, appStateHandler, analyticsTracker, appLifecycleObserver);
  }
}
