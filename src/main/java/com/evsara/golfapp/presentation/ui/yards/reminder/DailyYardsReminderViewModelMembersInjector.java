/*
 * Sets the four shared base ViewModel members on an already built DailyYardsReminderViewModel. The
 * injector keeps one provider per member. On every injectMembers call it draws a value from each
 * provider and passes it to BaseSharedViewModelMembersInjector. This repeats the member injection
 * that DailyYardsReminderViewModelFactory.get() performs after construction, so the two sequences
 * need to change together.
 */
package com.evsara.golfapp.presentation.ui.yards.reminder;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class DailyYardsReminderViewModelMembersInjector implements MembersInjector<DailyYardsReminderViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> navigatorProvider;

  public DailyYardsReminderViewModelMembersInjector(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> navigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers. Each call
   * builds a new injector around the given providers.
   */
  public static MembersInjector<DailyYardsReminderViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> navigatorProvider) {
    return new DailyYardsReminderViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DailyYardsReminderViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, navigatorProvider.get());
  }
}
