/*
 * Assembles a YardRewardsProcessorImplementation for Dagger from eight dependencies: a facility
 * DAO, a YardsApi client, two caches typed by DTO, a YardsBalanceProcessor, a DateHelper, an
 * AnalyticsTracker and a DispatcherProvider. Construction only stores the eight providers. get
 * pulls one value from each and hands them, in a fixed order, to newInstance, which calls the
 * implementation's constructor. The Singleton scope is recorded as metadata only, and nothing here
 * holds on to the built object.
 */
package com.evsara.golfapp.repository.yards.provider;

import com.evsara.golfapp.storage.facility.FacilityDao;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.YardEventsDto;
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.yards.api.YardsApi;
import balance.YardsBalanceProcessor;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class YardsRepositoryFactory implements Factory<YardRewardsProcessorImplementation> {
  private final Provider<FacilityDao> facilityDaoProvider;

  private final Provider<YardsApi> clientProvider;

  /**
   * This store cache and the events cache below are both CacheDataSource and differ only in their
   * DTO type argument. The generic types are what stop the two from being swapped when arguments
   * are reordered.
   */
  private final Provider<CacheDataSource<YardsStoreDto>> storeCacheProvider;

  private final Provider<CacheDataSource<YardEventsDto>> eventsCacheProvider;

  private final Provider<YardsBalanceProcessor> yardsBalanceProcessorProvider;

  private final Provider<DateHelper> utilsProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Stores the providers without calling any of them. No API client, cache or DAO is touched until
   * get runs.
   */
  public YardsRepositoryFactory(Provider<FacilityDao> facilityDaoProvider,
      Provider<YardsApi> clientProvider,
      Provider<CacheDataSource<YardsStoreDto>> storeCacheProvider,
      Provider<CacheDataSource<YardEventsDto>> eventsCacheProvider,
      Provider<YardsBalanceProcessor> yardsBalanceProcessorProvider,
      Provider<DateHelper> utilsProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.facilityDaoProvider = facilityDaoProvider;
    this.clientProvider = clientProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.eventsCacheProvider = eventsCacheProvider;
    this.yardsBalanceProcessorProvider = yardsBalanceProcessorProvider;
    this.utilsProvider = utilsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Static entry point with the same parameter list and order as the constructor, to which it
   * forwards unchanged.
   */
  public static YardsRepositoryFactory create(Provider<FacilityDao> facilityDaoProvider,
      Provider<YardsApi> clientProvider,
      Provider<CacheDataSource<YardsStoreDto>> storeCacheProvider,
      Provider<CacheDataSource<YardEventsDto>> eventsCacheProvider,
      Provider<YardsBalanceProcessor> yardsBalanceProcessorProvider,
      Provider<DateHelper> utilsProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new YardsRepositoryFactory(facilityDaoProvider, clientProvider, storeCacheProvider, eventsCacheProvider, yardsBalanceProcessorProvider, utilsProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * The argument order mirrors the implementation's constructor. No checks are added, so a null
   * passed in reaches that constructor as is.
   */
  public static YardRewardsProcessorImplementation newInstance(FacilityDao facilityDao,
      YardsApi client, CacheDataSource<YardsStoreDto> storeCache,
      CacheDataSource<YardEventsDto> eventsCache, YardsBalanceProcessor yardsBalanceProcessor,
      DateHelper utils, AnalyticsTracker analytics, DispatcherProvider dispatchers) {
    return new YardRewardsProcessorImplementation(facilityDao, client, storeCache, eventsCache, yardsBalanceProcessor, utils, analytics, dispatchers);
  }

  @Override
  public YardRewardsProcessorImplementation get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // facility DAO first and dispatchers last. If one throws, the later ones are never queried and
    // no processor is built. Each call yields a new processor.
    return newInstance(facilityDaoProvider.get(), clientProvider.get(), storeCacheProvider.get(), eventsCacheProvider.get(), yardsBalanceProcessorProvider.get(), utilsProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }
}
