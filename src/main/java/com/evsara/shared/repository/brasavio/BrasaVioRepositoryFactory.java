/*
 * Wires the BrasaVio repository for Dagger. A component calls create() once with twelve providers,
 * keeps the factory, and calls get() whenever it needs a BrasaVioRepositoryImplementation. get()
 * pulls one object from each provider and hands them, in the same order, to newInstance(), which
 * calls the constructor. Three of the providers are for the resources that the resource factories
 * in this package build. One is for the reload order holder that ReloadRepositoryFactory builds,
 * so the repository sits on top of those objects.
 */
package com.evsara.shared.repository.brasavio;

import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioExpiringBalancesDto;
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadInfoDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import com.evsara.shared.repository.brasavio.reload.BrasaVioReloadOrderHolder;
import com.evsara.shared.repository.brasavio.resource.BrasaVioBalanceResource;
import com.evsara.shared.repository.brasavio.resource.BrasaVioOptionsResource;
import com.evsara.shared.repository.brasavio.resource.BrasaVioTransactionsResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import brasavio.repository.AppSettingsRepository;
import brasavio.repository.BrasaVioTransactionDao;
import lanbeto.BrasaVioApi;
import javax.inject.Provider;
import app.rewards.RewardActions;

/**
 * Builds a new BrasaVioRepositoryImplementation on every get(); the empty ScopeMetadata means this
 * factory keeps no instance of its own, so any sharing must come from the providers it is given.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrasaVioRepositoryFactory implements Factory<BrasaVioRepositoryImplementation> {
  /**
   * Providers are stored here, not resolved, so nothing is built until get(). Each call resolves
   * them again, and whether that yields shared or new objects depends on the scope of each
   * provider.
   */
  private final Provider<BrasaVioBalanceResource> balanceResource;

  private final Provider<BrasaVioTransactionsResource> transactionResource;

  private final Provider<BrasaVioOptionsResource> optionsResource;

  /**
   * The field names do not match their types: balanceRemote holds an AppSettingsRepository,
   * transactionRemote a BrasaVioTransactionDao and brasaVioStorage a BrasaVioApi. Go by the type
   * when wiring.
   */
  private final Provider<AppSettingsRepository> balanceRemote;

  private final Provider<BrasaVioTransactionDao> transactionRemote;

  private final Provider<BrasaVioApi> brasaVioStorage;

  /**
   * The two cache providers differ only by their DTO type argument, ExpiringBalances versus
   * ReloadInfo. That type argument is what tells them apart, so passing them in swapped positions
   * would not compile.
   */
  private final Provider<FacilityCacheDataSource<BrasaVioExpiringBalancesDto>> expiringBalancesCache;

  private final Provider<FacilityCacheDataSource<ReloadInfoDto>> reloadInfoCache;

  /**
   * If this provider is backed by the singleton-scoped ReloadRepositoryFactory, every repository
   * built here shares one BrasaVioReloadOrderHolder.
   */
  private final Provider<BrasaVioReloadOrderHolder> reloadResource;

  private final Provider<RewardActions> reloadHelper;

  private final Provider<DateHelper> commonUtils;

  private final Provider<DispatcherProvider> dispatchers;

  /**
   * Stores the providers without checking them, so a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public BrasaVioRepositoryFactory(Provider<BrasaVioBalanceResource> balanceResource,
      Provider<BrasaVioTransactionsResource> transactionResource,
      Provider<BrasaVioOptionsResource> optionsResource,
      Provider<AppSettingsRepository> balanceRemote,
      Provider<BrasaVioTransactionDao> transactionRemote, Provider<BrasaVioApi> brasaVioStorage,
      Provider<FacilityCacheDataSource<BrasaVioExpiringBalancesDto>> expiringBalancesCache,
      Provider<FacilityCacheDataSource<ReloadInfoDto>> reloadInfoCache,
      Provider<BrasaVioReloadOrderHolder> reloadResource, Provider<RewardActions> reloadHelper,
      Provider<DateHelper> commonUtils, Provider<DispatcherProvider> dispatchers) {
    this.balanceResource = balanceResource;
    this.transactionResource = transactionResource;
    this.optionsResource = optionsResource;
    this.balanceRemote = balanceRemote;
    this.transactionRemote = transactionRemote;
    this.brasaVioStorage = brasaVioStorage;
    this.expiringBalancesCache = expiringBalancesCache;
    this.reloadInfoCache = reloadInfoCache;
    this.reloadResource = reloadResource;
    this.reloadHelper = reloadHelper;
    this.commonUtils = commonUtils;
    this.dispatchers = dispatchers;
  }

  /**
   * A component uses this to build the factory; it forwards the twelve providers to the
   * constructor in the same order.
   */
  public static BrasaVioRepositoryFactory create(
      Provider<BrasaVioBalanceResource> balanceResource,
      Provider<BrasaVioTransactionsResource> transactionResource,
      Provider<BrasaVioOptionsResource> optionsResource,
      Provider<AppSettingsRepository> balanceRemote,
      Provider<BrasaVioTransactionDao> transactionRemote, Provider<BrasaVioApi> brasaVioStorage,
      Provider<FacilityCacheDataSource<BrasaVioExpiringBalancesDto>> expiringBalancesCache,
      Provider<FacilityCacheDataSource<ReloadInfoDto>> reloadInfoCache,
      Provider<BrasaVioReloadOrderHolder> reloadResource, Provider<RewardActions> reloadHelper,
      Provider<DateHelper> commonUtils, Provider<DispatcherProvider> dispatchers) {
    return new BrasaVioRepositoryFactory(balanceResource, transactionResource, optionsResource,
            balanceRemote, transactionRemote, brasaVioStorage, expiringBalancesCache, reloadInfoCache, reloadResource, reloadHelper, commonUtils, dispatchers);
  }

  /**
   * Builds the repository straight from ready objects, with no providers involved, so other wiring
   * can call it directly. All twelve parameter types differ, so an argument in the wrong slot is a
   * compile error rather than a silent miswiring.
   */
  public static BrasaVioRepositoryImplementation newInstance(
      BrasaVioBalanceResource balanceResource,
      BrasaVioTransactionsResource transactionResource,
      BrasaVioOptionsResource optionsResource, AppSettingsRepository balanceRemote,
      BrasaVioTransactionDao transactionRemote, BrasaVioApi brasaVioStorage,
      FacilityCacheDataSource<BrasaVioExpiringBalancesDto> expiringBalancesCache,
      FacilityCacheDataSource<ReloadInfoDto> reloadInfoCache,
      BrasaVioReloadOrderHolder reloadResource, RewardActions reloadHelper,
      DateHelper commonUtils, DispatcherProvider dispatchers) {
    return new BrasaVioRepositoryImplementation(balanceResource, transactionResource,
            optionsResource, balanceRemote, transactionRemote, brasaVioStorage, expiringBalancesCache, reloadInfoCache, reloadResource, reloadHelper, commonUtils, dispatchers);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in field order,
   * balanceResource first and dispatchers last. If one throws, the later ones are never called and
   * no repository is returned.
   */
  @Override
  public BrasaVioRepositoryImplementation get() {
    return newInstance(balanceResource.get(), transactionResource.get(), optionsResource.get(), balanceRemote.get(),
            transactionRemote.get(), brasaVioStorage.get(), expiringBalancesCache.get(), reloadInfoCache.get(), reloadResource.get(), reloadHelper.get(), commonUtils.get(), dispatchers.get());
  }
}
