/*
 * Applies the four shared base members to a BaseBuddyRequestsTabViewModel that was constructed
 * without RequestsViewModelFactory.get(), repeating that factory's post-construction step. The
 * providers given to create or the constructor are stored as they are and read only inside
 * injectMembers, one value each per call. injectMembers then passes those values to the
 * BaseSharedViewModelMembersInjector helpers in a fixed order. It never calls the view model's
 * constructor and does not set the repository or use cases.
 */
package com.evsara.shared.presentation.ui.buddies.list.requests;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import dagger.MembersInjector;
import app.timing.ElapsedTimer;

@DaggerGenerated
@QualifierMetadata
public final class RequestsViewModelMembersInjector implements MembersInjector<BaseBuddyRequestsTabViewModel> {
  private final Provider<ResourceProvider> uiProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> helperProvider;

  public RequestsViewModelMembersInjector(Provider<ResourceProvider> uiProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> helperProvider) {
    this.uiProvider = uiProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BaseBuddyRequestsTabViewModel> create(
      Provider<ResourceProvider> uiProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> helperProvider) {
    return new RequestsViewModelMembersInjector(uiProvider, appStateProvider, analyticsProvider, helperProvider);
  }

  /**
   * Every call pulls values from all four providers again, in the same order as the factory, so a
   * second call on one instance asks the providers anew rather than reusing earlier values.
   */
  @Override
  public void injectMembers(BaseBuddyRequestsTabViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, uiProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, helperProvider.get());
  }
}
