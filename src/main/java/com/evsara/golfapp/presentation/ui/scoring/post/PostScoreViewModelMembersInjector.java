package com.evsara.golfapp.presentation.ui.scoring.post;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel_MembersInjector;

import dagger.internal.QualifierMetadata;

import mf.g_2;

@dagger.internal.e_2
@QualifierMetadata
public final class PostScoreViewModelMembersInjector implements g_2<PostScoreViewModel> {
  private final kk.c_2<ResourceProvider> dispatcherProvider;

  private final kk.c_2<AppStateHandler> appStateProvider;

  private final kk.c_2<AnalyticsTracker> analyticsProvider;

  private final kk.c_2<k7.a_2> sessionStoreProvider;

  public PostScoreViewModelMembersInjector(kk.c_2<ResourceProvider> dispatcherProvider,
      kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<k7.a_2> sessionStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static g_2<PostScoreViewModel> create(
      kk.c_2<ResourceProvider> dispatcherProvider, kk.c_2<AppStateHandler> appStateProvider,
      kk.c_2<AnalyticsTracker> analyticsProvider,
      kk.c_2<k7.a_2> sessionStoreProvider) {
    return new PostScoreViewModelMembersInjector(dispatcherProvider, appStateProvider, analyticsProvider, sessionStoreProvider);
  }

  @Override
  public void a(PostScoreViewModel instance) {
    BaseSharedViewModel_MembersInjector.injectResourceProvider(instance, dispatcherProvider.get());
    BaseSharedViewModel_MembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModel_MembersInjector.injectAppLifecycleObserver(instance, sessionStoreProvider.get());
  }
}
