/*
 * Sets the four base-class members on an existing MidaZoAddOnProductsViewModel, taking one value
 * from each provider per call. The targets and order match the injections in
 * MidaZoAddOnProductsViewModel_Factory.get, and the two must stay aligned.
 */
package com.evsara.golfapp.presentation.ui.vellevex.addons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} that injects the dependencies of {@code MidaZoAddOnProductsViewModel}.
 */
@SuppressWarnings("nullness:type.argument")
@QualifierMetadata
@DaggerGenerated
public final class MidaZoAddOnProductsViewModel_MembersInjector implements MembersInjector<MidaZoAddOnProductsViewModel> {
  /**
   * Supplies the value for injectResourceProvider; the view model's constructor takes no
   * ResourceProvider, so this is its only source.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> featureFlagsProvider;

  public MidaZoAddOnProductsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> featureFlagsProvider) {
    this.resourceProvider = resourceProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Nothing records an earlier injection, so each call runs all four injectors again with fresh
   * provider values.
   */
  @Override
  public void injectMembers(MidaZoAddOnProductsViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlagsProvider.get());
  }

  /**
   * Returns the MembersInjector interface type and is otherwise equivalent to the public
   * constructor.
   */
  public static MembersInjector<MidaZoAddOnProductsViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> featureFlagsProvider) {
    return new MidaZoAddOnProductsViewModel_MembersInjector(resourceProvider, appStateProvider, analyticsProvider, featureFlagsProvider);
  }
}
