/*
 * Covers a view model built without ReloadBrasaVioViewModelFactory.get by running the second half
 * of that method: the same four ViewModelMembersInjector setters, in the same order. Each
 * injectMembers call asks every provider for a value anew. The injector keeps no reference to the
 * view models it fills.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reload;

import static com.evsara.shared.presentation.ui.common.viewmodel.ViewModelMembersInjector.injectAnalyticsTracker;
import static com.evsara.shared.presentation.ui.common.viewmodel.ViewModelMembersInjector.injectAppLifecycleObserver;
import static com.evsara.shared.presentation.ui.common.viewmodel.ViewModelMembersInjector.injectAppStateHandler;
import static com.evsara.shared.presentation.ui.common.viewmodel.ViewModelMembersInjector.injectResourceProvider;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

/**
 * Sets the four shared members on a ReloadBrasaVioViewModel that already exists. The constructor
 * dependencies are handled by ReloadBrasaVioViewModelFactory instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReloadBrasaVioViewModelMembersInjector implements MembersInjector<ReloadBrasaVioViewModel> {
  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * Its ElapsedTimer goes to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> sessionManager;

  public ReloadBrasaVioViewModelMembersInjector(Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> sessionManager) {
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionManager = sessionManager;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface.
   */
  public static MembersInjector<ReloadBrasaVioViewModel> create(
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionManager) {
    return new ReloadBrasaVioViewModelMembersInjector(providers, appState, analytics, sessionManager);
  }

  @Override
  public void injectMembers(ReloadBrasaVioViewModel instance) {
    // Keep this order identical to ReloadBrasaVioViewModelFactory.get so that both paths leave the
    // view model in the same state; a provider that throws here stops the remaining setters from
    // running.
    injectResourceProvider(instance, providers.get());
    injectAppStateHandler(instance, appState.get());
    injectAnalyticsTracker(instance, analytics.get());
    injectAppLifecycleObserver(instance, sessionManager.get());
  }
}
