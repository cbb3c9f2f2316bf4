/*
 * Sets the four shared base view model fields on an existing SendBrasaVioViewModel. These are the
 * resource provider, the app state handler, the analytics tracker and the ElapsedTimer used as the
 * app lifecycle observer. Providers are stored at construction and called once each per
 * injectMembers call, in a fixed order. Every value is written through
 * BaseSharedViewModelMembersInjector, so the field access rules live in that class.
 */
package com.evsara.golfapp.presentation.ui.brasavio.send;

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
 * Injects only the fields of the shared base view model; the same four calls appear in
 * SendBrasaVioViewModelFactory.get() and must stay in step with them.
 */
@QualifierMetadata
@DaggerGenerated
public final class SendBrasaVioViewModelMembersInjector implements MembersInjector<SendBrasaVioViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ElapsedTimer that injectMembers writes as the app lifecycle observer.
   */
  private final Provider<ElapsedTimer> preferencesProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SendBrasaVioViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> preferencesProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(SendBrasaVioViewModel instance) {
    // Each call fetches fresh values from the providers, so injecting the same instance twice
    // overwrites all four fields.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    // This is the last write. If an earlier provider throws, the fields already written stay set
    // and the later ones stay unset.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, preferencesProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<SendBrasaVioViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> preferencesProvider) {
    return new SendBrasaVioViewModelMembersInjector(resourceProvider, appStateProvider, analyticsProvider, preferencesProvider);
  }
}
