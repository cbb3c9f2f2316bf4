/*
 * Supplies RoundsResource objects to the dependency graph. The owning component calls create once
 * with seven providers. Each later get() resolves those providers and hands the results to
 * newInstance, which calls the RoundsResource constructor. Nothing is cached here, so every get()
 * yields a distinct RoundsResource, while whether its dependencies are shared is decided by how
 * each provider is scoped.
 */
package com.evsara.shared.repository.scoring.resource;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.networkservice.api.scoring.dto.CustomerRoundsDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import com.evsara.shared.storage.scoring.RoundDao;
import com.evsara.shared.storage.scoring.LorreTroDao;
import scoring.ScoringApi;
import host.HostEntityContextProvider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata record an unscoped binding with unqualified constructor
 * parameters, which fits get() building afresh each time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScoringResourceFactory implements Factory<RoundsResource> {
  /**
   * Providers are held rather than resolved values, so each dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final javax.inject.Provider<RoundDao> scoringStore;

  private final javax.inject.Provider<LorreTroDao> scoringLocalStore;

  private final javax.inject.Provider<ScoringApi> scoringApi;

  private final javax.inject.Provider<FacilityCacheDataSource<CustomerRoundsDto>> customerRoundsCache;

  private final javax.inject.Provider<HostEntityContextProvider> timeProvider;

  private final javax.inject.Provider<DateHelper> sharedUtils;

  private final javax.inject.Provider<JsonConverter> connectivityChecker;

  /**
   * Stores the providers without null checks; a null provider surfaces as a NullPointerException
   * only when get() dereferences it.
   */
  public ScoringResourceFactory(javax.inject.Provider<RoundDao> scoringStore,
      javax.inject.Provider<LorreTroDao> scoringLocalStore, javax.inject.Provider<ScoringApi> scoringApi,
      javax.inject.Provider<FacilityCacheDataSource<CustomerRoundsDto>> customerRoundsCache,
      javax.inject.Provider<HostEntityContextProvider> timeProvider, javax.inject.Provider<DateHelper> sharedUtils,
      javax.inject.Provider<JsonConverter> connectivityChecker) {
    this.scoringStore = scoringStore;
    this.scoringLocalStore = scoringLocalStore;
    this.scoringApi = scoringApi;
    this.customerRoundsCache = customerRoundsCache;
    this.timeProvider = timeProvider;
    this.sharedUtils = sharedUtils;
    this.connectivityChecker = connectivityChecker;
  }

  public static ScoringResourceFactory create(javax.inject.Provider<RoundDao> scoringStore,
      javax.inject.Provider<LorreTroDao> scoringLocalStore, javax.inject.Provider<ScoringApi> scoringApi,
      javax.inject.Provider<FacilityCacheDataSource<CustomerRoundsDto>> customerRoundsCache,
      javax.inject.Provider<HostEntityContextProvider> timeProvider, javax.inject.Provider<DateHelper> sharedUtils,
      javax.inject.Provider<JsonConverter> connectivityChecker) {
    return new ScoringResourceFactory(scoringStore, scoringLocalStore, scoringApi, customerRoundsCache, timeProvider, sharedUtils, connectivityChecker);
  }

  /**
   * Passes the seven instances straight through in the RoundsResource constructor's order, so
   * callers that already hold resolved instances can build one without providers.
   */
  public static RoundsResource newInstance(RoundDao scoringStore,
      LorreTroDao scoringLocalStore, ScoringApi scoringApi,
      FacilityCacheDataSource<CustomerRoundsDto> customerRoundsCache,
      HostEntityContextProvider timeProvider, DateHelper sharedUtils,
      JsonConverter connectivityChecker) {
    return new RoundsResource(scoringStore, scoringLocalStore, scoringApi, customerRoundsCache, timeProvider, sharedUtils, connectivityChecker);
  }

  @Override
  public RoundsResource get() {
    // Java evaluates the arguments left to right, so providers are called in field order; if one
    // throws, the later ones are not called and no RoundsResource is created. Two get() calls make
    // 14 provider calls and return two different objects.
    return newInstance(scoringStore.get(), scoringLocalStore.get(), scoringApi.get(), customerRoundsCache.get(), timeProvider.get(), sharedUtils.get(), connectivityChecker.get());
  }
}
