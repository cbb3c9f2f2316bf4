/*
 * Builds FeedListOperationsImplementation objects from four dependencies: a FacilityRepository, an
 * IntegrationRepository, a DeepLinkRouter and an AnalyticsTracker. get() takes one value from each
 * provider and passes them to newInstance, which calls the constructor in that same order. create
 * builds the factory from providers, and newInstance builds the object from plain values.
 */
package com.evsara.golfapp.presentation.ui.feed.list.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.golfapp.repository.integration.IntegrationRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;

import javax.inject.Provider;

/**
 * The scope metadata records ActivityRetainedScoped, but this class keeps no instance and each
 * get() builds a new object. Any reuse within that scope happens wherever the factory is wrapped.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class FeedListUtilsFactory implements Factory<FeedListOperationsImplementation> {
  private final Provider<FacilityRepository> facilityRepositoryProvider;

  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  /**
   * navigatorProvider holds the DeepLinkRouter, passed third under the parameter name navigator.
   */
  private final Provider<DeepLinkRouter> navigatorProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public FeedListUtilsFactory(Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider,
      Provider<DeepLinkRouter> navigatorProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.facilityRepositoryProvider = facilityRepositoryProvider;
    this.integrationRepositoryProvider = integrationRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Providers are called left to right; if one throws, no object is built.
   */
  @Override
  public FeedListOperationsImplementation get() {
    return newInstance(facilityRepositoryProvider.get(), integrationRepositoryProvider.get(), navigatorProvider.get(), analyticsProvider.get());
  }

  public static FeedListUtilsFactory create(
      Provider<FacilityRepository> facilityRepositoryProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider,
      Provider<DeepLinkRouter> navigatorProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new FeedListUtilsFactory(facilityRepositoryProvider, integrationRepositoryProvider, navigatorProvider, analyticsProvider);
  }

  /**
   * No members are injected after construction here, so calling newInstance directly with four
   * objects gives the same result as get().
   */
  public static FeedListOperationsImplementation newInstance(
      FacilityRepository facilityRepository, IntegrationRepository integrationRepository,
      DeepLinkRouter navigator, AnalyticsTracker analytics) {
    return new FeedListOperationsImplementation(facilityRepository, integrationRepository, navigator, analytics);
  }
}
