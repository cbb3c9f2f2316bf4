/*
 * Builds BuddyOperationUseCase instances for Dagger from four providers: a buddy repository, a
 * resource provider, an analytics tracker and a buddies analytics data holder. The constructor and
 * create() only store the providers; nothing is resolved until get(). get() resolves all four and
 * passes the results to newInstance(), which calls the use case constructor directly, so tests or
 * manual wiring can use newInstance() with plain objects.
 */
package com.evsara.golfapp.presentation.usecase.buddies.operations;

import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.repository.buddy.BuddyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuddyOperationsFactory implements Factory<BuddyOperationUseCase> {
  private final Provider<BuddyRepository> buddyRepositoryProvider;

  /**
   * Despite its name, this supplies the ResourceProvider that the use case receives as its second
   * argument.
   */
  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the BuddiesAnalyticsDataHolder, which the use case receives as its last argument.
   */
  private final Provider<BuddiesAnalyticsDataHolder> utilsProvider;

  public BuddyOperationsFactory(Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<ResourceProvider> providersProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<BuddiesAnalyticsDataHolder> utilsProvider) {
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.providersProvider = providersProvider;
    this.analyticsProvider = analyticsProvider;
    this.utilsProvider = utilsProvider;
  }

  public static BuddyOperationsFactory create(
      Provider<BuddyRepository> buddyRepositoryProvider,
      Provider<ResourceProvider> providersProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<BuddiesAnalyticsDataHolder> utilsProvider) {
    return new BuddyOperationsFactory(buddyRepositoryProvider, providersProvider, analyticsProvider, utilsProvider);
  }

  public static BuddyOperationUseCase newInstance(BuddyRepository buddyRepository,
      ResourceProvider resourceProvider,
      AnalyticsTracker analyticsTracker,
      BuddiesAnalyticsDataHolder buddiesAnalyticsDataHolder) {
    // Argument order must match the BuddyOperationUseCase constructor: repository, resources,
    // tracker, data holder.
    return new BuddyOperationUseCase(buddyRepository, resourceProvider, analyticsTracker, buddiesAnalyticsDataHolder);
  }

  @Override
  public BuddyOperationUseCase get() {
    // Resolves the four providers in field order on each call and builds a new use case from the
    // results.
    return newInstance(buddyRepositoryProvider.get(), providersProvider.get(), analyticsProvider.get(), utilsProvider.get());
  }
}
