/*
 * Fills the shared ResourceProvider, AppStateHandler, AnalyticsTracker and ElapsedTimer members of
 * a BaseReloadBrasaVioViewModel through BaseSharedViewModelMembersInjector. It makes the same four
 * calls, in the same order, that ReloadViewModelFactory.get() makes after construction. It pairs
 * with newInstance there, which builds the object without making these calls.
 */
package com.evsara.shared.presentation.ui.brasavio.reload;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the four shared members on an existing BaseReloadBrasaVioViewModel. It does not construct
 * the instance or replace its constructor dependencies.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReloadViewModelMembersInjector implements MembersInjector<BaseReloadBrasaVioViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> sessionStore;

  public ReloadViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> sessionStore) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionStore = sessionStore;
  }

  @Override
  public void injectMembers(BaseReloadBrasaVioViewModel instance) {
    // Each injectMembers call queries all four providers afresh, so repeating it on one instance
    // passes whatever the providers return at that moment.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer goes to the app lifecycle observer slot. An exception in an earlier call
    // means this one never runs.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionStore.get());
  }

  /**
   * Returns the MembersInjector interface, hiding the concrete class.
   */
  public static MembersInjector<BaseReloadBrasaVioViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionStore) {
    return new ReloadViewModelMembersInjector(resourceProvider, appState, analytics, sessionStore);
  }
}
