package com.evsara.shared.presentation.ui.profile.edit;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.e_2;
import dagger.internal.t_2;
import kk.c_2;
import mf.g_2;

/**
 * Sets the four shared members on a BaseEditProfileViewModel built elsewhere; the order and
 * providers match EditProfileViewModelFactory.get.
 */
@e_2
@t_2
public final class EditProfileMembersInjector implements g_2<BaseEditProfileViewModel> {
  private final c_2<ResourceProvider> resourceProvider;

  private final c_2<AppStateHandler> appStateHandler;

  private final c_2<AnalyticsTracker> analyticsTracker;

  private final c_2<ElapsedTimer> elapsedTimer;

  public EditProfileMembersInjector(c_2<ResourceProvider> resourceProvider,
      c_2<AppStateHandler> appStateHandler, c_2<AnalyticsTracker> analyticsTracker,
      c_2<ElapsedTimer> elapsedTimer) {
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.elapsedTimer = elapsedTimer;
  }

  @Override
  public void a(BaseEditProfileViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    // The ElapsedTimer goes to injectAppLifecycleObserver; keep this in step with the factory,
    // which injects the same member.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
  }

  public static g_2<BaseEditProfileViewModel> create(
      c_2<ResourceProvider> resourceProvider, c_2<AppStateHandler> appStateHandler,
      c_2<AnalyticsTracker> analyticsTracker, c_2<ElapsedTimer> elapsedTimer) {
    return new EditProfileMembersInjector(resourceProvider, appStateHandler, analyticsTracker, elapsedTimer);
  }
}
