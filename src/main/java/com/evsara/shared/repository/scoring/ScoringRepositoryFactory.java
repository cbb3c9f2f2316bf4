/*
 * Supplies ScoringRepositoryImplementation objects, the widest wiring point shown here, from
 * fourteen providers. These cover a scoring API, DAOs for rounds, holes, round types and
 * LorreTroDao, the data sources for tee boxes, holes and round types, a rounds resource, reward
 * actions, host context, date and JSON helpers, and dispatchers. The constructor and create() only
 * store the providers. get() resolves every one of them on each call and forwards them by position
 * through newInstance to the repository constructor, so parameter order is the contract that must
 * be kept.
 */
package com.evsara.shared.repository.scoring;

import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.repository.scoring.cache.HolesDataSource;
import com.evsara.shared.repository.scoring.cache.RoundTypesDataSource;
import com.evsara.shared.repository.scoring.cache.TeeBoxesDataSource;
import com.evsara.shared.repository.scoring.resource.RoundsResource;
import com.evsara.shared.storage.scoring.HoleDao;
import com.evsara.shared.storage.scoring.RoundDao;
import com.evsara.shared.storage.scoring.RoundTypeDao;
import com.evsara.shared.storage.scoring.LorreTroDao;
import host.HostEntityContextProvider;
import javax.inject.Provider;
import app.rewards.RewardActions;
import scoring.ScoringApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScoringRepositoryFactory implements Factory<ScoringRepositoryImplementation> {
  /**
   * Field names do not match their types; for example, scoringSourceProvider supplies LorreTroDao
   * and schedulerProvider supplies JsonConverter. Go by the type when tracing wiring.
   */
  private final Provider<LorreTroDao> scoringSourceProvider;

  private final Provider<TeeBoxesDataSource> scoringEntryCacheProvider;

  /**
   * The ScoringApi from this provider is the third repository argument. The cache factories in
   * this package take the same ScoringApi type.
   */
  private final Provider<ScoringApi> storageProvider;

  private final Provider<RoundsResource> resourceProvider;

  private final Provider<RoundDao> localStoreProvider;

  /**
   * Holds the HoleDao, the sixth argument, which is paired in position with the HolesDataSource
   * that follows it.
   */
  private final Provider<HoleDao> preferencesProvider;

  private final Provider<HolesDataSource> cacheProvider;

  /**
   * Holds the RoundTypeDao, the eighth argument, placed just before the RoundTypesDataSource.
   */
  private final Provider<RoundTypeDao> historyStoreProvider;

  private final Provider<RoundTypesDataSource> sessionCacheProvider;

  /**
   * Holds the RewardActions dependency, the tenth argument, despite the field name.
   */
  private final Provider<RewardActions> configProvider;

  private final Provider<HostEntityContextProvider> timeProvider;

  private final Provider<DateHelper> utilsProvider;

  private final Provider<JsonConverter> schedulerProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * The constructor parameter order is the same as newInstance and the repository constructor.
   * Adding a dependency means inserting it at the same position in all four signatures and in
   * get().
   */
  public ScoringRepositoryFactory(Provider<LorreTroDao> scoringSourceProvider,
      Provider<TeeBoxesDataSource> scoringEntryCacheProvider, Provider<ScoringApi> storageProvider,
      Provider<RoundsResource> resourceProvider, Provider<RoundDao> localStoreProvider,
      Provider<HoleDao> preferencesProvider, Provider<HolesDataSource> cacheProvider,
      Provider<RoundTypeDao> historyStoreProvider,
      Provider<RoundTypesDataSource> sessionCacheProvider, Provider<RewardActions> configProvider,
      Provider<HostEntityContextProvider> timeProvider, Provider<DateHelper> utilsProvider,
      Provider<JsonConverter> schedulerProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.scoringSourceProvider = scoringSourceProvider;
    this.scoringEntryCacheProvider = scoringEntryCacheProvider;
    this.storageProvider = storageProvider;
    this.resourceProvider = resourceProvider;
    this.localStoreProvider = localStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.configProvider = configProvider;
    this.timeProvider = timeProvider;
    this.utilsProvider = utilsProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * create() does nothing beyond the constructor. It gives callers a static entry point with
   * identical parameters.
   */
  public static ScoringRepositoryFactory create(Provider<LorreTroDao> scoringSourceProvider,
      Provider<TeeBoxesDataSource> scoringEntryCacheProvider, Provider<ScoringApi> storageProvider,
      Provider<RoundsResource> resourceProvider, Provider<RoundDao> localStoreProvider,
      Provider<HoleDao> preferencesProvider, Provider<HolesDataSource> cacheProvider,
      Provider<RoundTypeDao> historyStoreProvider,
      Provider<RoundTypesDataSource> sessionCacheProvider, Provider<RewardActions> configProvider,
      Provider<HostEntityContextProvider> timeProvider, Provider<DateHelper> utilsProvider,
      Provider<JsonConverter> schedulerProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ScoringRepositoryFactory(scoringSourceProvider, scoringEntryCacheProvider,
        storageProvider, resourceProvider, localStoreProvider, preferencesProvider, cacheProvider,
        historyStoreProvider, sessionCacheProvider, configProvider, timeProvider, utilsProvider,
        schedulerProvider, dispatchersProvider);
  }

  /**
   * The argument order is lorreTro DAO, lorreTro source, API, rounds resource, round DAO, hole DAO,
   * hole source, round-type DAO, round-type source, rewards, host context, date helper, JSON
   * converter, dispatchers.
   */
  public static ScoringRepositoryImplementation newInstance(LorreTroDao scoringSource,
      TeeBoxesDataSource scoringEntryCache, ScoringApi storage, RoundsResource resource,
      RoundDao localStore, HoleDao preferences, HolesDataSource cache, RoundTypeDao historyStore,
      RoundTypesDataSource sessionCache, RewardActions config, HostEntityContextProvider time,
      DateHelper utils, JsonConverter scheduler, DispatcherProvider dispatchers) {
    // Arguments go through untouched and in order. For example, the DateHelper that get() reads
    // from utilsProvider is the twelfth value and lands in the repository's twelfth constructor
    // slot.
    return new ScoringRepositoryImplementation(scoringSource, scoringEntryCache, storage, resource,
        localStore, preferences, cache, historyStore, sessionCache, config, time, utils, scheduler,
        dispatchers);
  }

  @Override
  public ScoringRepositoryImplementation get() {
    // The fourteen get() calls run left to right. A failure in any provider stops construction,
    // and the providers after it are not queried.
    return newInstance(scoringSourceProvider.get(), scoringEntryCacheProvider.get(),
        storageProvider.get(), resourceProvider.get(), localStoreProvider.get(),
        preferencesProvider.get(), cacheProvider.get(), historyStoreProvider.get(),
        sessionCacheProvider.get(), configProvider.get(), timeProvider.get(), utilsProvider.get(),
        schedulerProvider.get(), dispatchersProvider.get());
  }
}
