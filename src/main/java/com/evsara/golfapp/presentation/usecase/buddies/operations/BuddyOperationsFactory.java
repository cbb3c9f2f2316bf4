package com.evsara.golfapp.presentation.usecase.buddies.operations;

import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.repository.buddy.BuddyRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import kk.c_2;

@e_2
@t_2
@u_2
public final class BuddyOperationsFactory implements h_2<BuddyOperationUseCase> {
  /**
   * Each field is a provider, so none of the four dependencies is fetched until get() is called.
   */
  private final c_2<BuddyRepository> buddyRepositoryProvider;

  private final c_2<ResourceProvider> providersProvider;

  private final c_2<AnalyticsTracker> analyticsProvider;

  private final c_2<BuddiesAnalyticsDataHolder> utilsProvider;

  /**
   * Parameter order must match newInstance and the use case constructor; the resource and
   * analytics-holder types differ, but swapping two providers of the same type would still
   * compile.
   */
  public BuddyOperationsFactory(c_2<BuddyRepository> buddyRepositoryProvider,
      c_2<ResourceProvider> providersProvider,
      c_2<AnalyticsTracker> analyticsProvider,
      c_2<BuddiesAnalyticsDataHolder> utilsProvider) {
    this.buddyRepositoryProvider = buddyRepositoryProvider;
    this.providersProvider = providersProvider;
    this.analyticsProvider = analyticsProvider;
    this.utilsProvider = utilsProvider;
  }

  public static BuddyOperationsFactory create(
      c_2<BuddyRepository> buddyRepositoryProvider,
      c_2<ResourceProvider> providersProvider,
      c_2<AnalyticsTracker> analyticsProvider,
      c_2<BuddiesAnalyticsDataHolder> utilsProvider) {
    return new BuddyOperationsFactory(buddyRepositoryProvider, providersProvider, analyticsProvider, utilsProvider);
  }

  /**
   * Argument order follows the BuddyOperationUseCase constructor: repository, resources, analytics
   * tracker, analytics data holder.
   */
  public static BuddyOperationUseCase newInstance(BuddyRepository buddyRepository,
      ResourceProvider resourceProvider,
      AnalyticsTracker analyticsTracker,
      BuddiesAnalyticsDataHolder buddiesAnalyticsDataHolder) {
    return new BuddyOperationUseCase(buddyRepository, resourceProvider, analyticsTracker, buddiesAnalyticsDataHolder);
  }

  @Override
  public BuddyOperationUseCase get() {
    // All four providers are queried in declaration order on every call, and a new use case is
    // returned each time.
    return newInstance(buddyRepositoryProvider.get(), providersProvider.get(), analyticsProvider.get(), utilsProvider.get());
  }
}
