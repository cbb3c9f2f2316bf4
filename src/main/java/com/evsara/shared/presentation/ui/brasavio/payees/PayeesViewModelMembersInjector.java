/*
 * Sets the four shared members on a BaseSearchPayeesViewModel that already exists, without
 * building the object or touching its constructor dependencies. It makes the same
 * BaseSharedViewModelMembersInjector calls, in the same order, as PayeesViewModelFactory.get().
 * Each provider is queried once per injectMembers call, so injecting the same instance twice asks
 * all four providers again.
 */
package com.evsara.shared.presentation.ui.brasavio.payees;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PayeesViewModelMembersInjector implements MembersInjector<BaseSearchPayeesViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> sessionStore;

  public PayeesViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> sessionStore) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionStore = sessionStore;
  }

  @Override
  public void injectMembers(BaseSearchPayeesViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // sessionStore supplies the ElapsedTimer used as the app lifecycle observer. A throw from any
    // earlier provider or injector call stops the later members from being set.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionStore.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers.
   */
  public static MembersInjector<BaseSearchPayeesViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionStore) {
    return new PayeesViewModelMembersInjector(resourceProvider, appState, analytics, sessionStore);
  }
}
