/*
 * Writes the four shared base view model fields into an existing BrasaVioViewModel: resource
 * provider, app state handler, analytics tracker and the ElapsedTimer used as the app lifecycle
 * observer. The constructor stores the providers. injectMembers calls each one once per call, in a
 * fixed order, and routes every value through BaseSharedViewModelMembersInjector.
 */
package com.evsara.golfapp.presentation.ui.brasavio.tab;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Injects only the shared base view model fields; the calls must match
 * BrasaVioViewModelFactory.get().
 */
@QualifierMetadata
@DaggerGenerated
public final class BrasaVioViewModelMembersInjector implements MembersInjector<BrasaVioViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer written as the app lifecycle observer.
   */
  private final Provider<ElapsedTimer> preferencesProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers is called.
   */
  public BrasaVioViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> preferencesProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(BrasaVioViewModel instance) {
    // Values are fetched anew on each call, so a second injection of the same instance replaces
    // all four fields.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // This is the final write. If a provider throws before this point, the fields already written
    // stay set and the rest stay unset.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, preferencesProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers stay independent of this concrete
   * class.
   */
  public static MembersInjector<BrasaVioViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> preferencesProvider) {
    return new BrasaVioViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, preferencesProvider);
  }
}
