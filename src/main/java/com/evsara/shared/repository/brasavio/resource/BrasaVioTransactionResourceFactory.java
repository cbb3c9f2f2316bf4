/*
 * Assembles a BrasaVioTransactionsResource from a BrasaVioTransactionDao, the BrasaVioApi, a cache
 * holding a list of transaction DTOs, a HostEntityContextProvider and a DateHelper. A component
 * builds the factory with create(). Each get() resolves the five providers and forwards the
 * results through newInstance() to the resource's constructor.
 */
package com.evsara.shared.repository.brasavio.resource;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.brasavio.dto.BrasaVioTransactionDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import brasavio.repository.BrasaVioTransactionDao;
import lanbeto.BrasaVioApi;
import host.HostEntityContextProvider;
import javax.inject.Provider;
import java.util.List;

/**
 * Unscoped factory: the class name says Transaction, but it builds BrasaVioTransactionsResource,
 * plural. Each get() creates a new one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrasaVioTransactionResourceFactory implements
    Factory<BrasaVioTransactionsResource> {
  private final Provider<BrasaVioTransactionDao> transactionRemote;

  private final Provider<BrasaVioApi> brasaVioStorage;

  /**
   * The balance and options caches are typed on a single DTO, but this cache is typed on a List of
   * BrasaVioTransactionDto, so it needs its own binding for that exact generic type.
   */
  private final Provider<FacilityCacheDataSource<List<BrasaVioTransactionDto>>> transactionCache;

  private final Provider<HostEntityContextProvider> networkClient;

  /**
   * Of the three resource factories, only this one takes a DateHelper; the repository factory
   * receives its own DateHelper provider as well.
   */
  private final Provider<DateHelper> commonUtils;

  /**
   * Providers are stored unchecked, so a null one surfaces as a NullPointerException only when
   * get() calls it.
   */
  public BrasaVioTransactionResourceFactory(
      Provider<BrasaVioTransactionDao> transactionRemote,
      Provider<BrasaVioApi> brasaVioStorage,
      Provider<FacilityCacheDataSource<List<BrasaVioTransactionDto>>> transactionCache,
      Provider<HostEntityContextProvider> networkClient, Provider<DateHelper> commonUtils) {
    this.transactionRemote = transactionRemote;
    this.brasaVioStorage = brasaVioStorage;
    this.transactionCache = transactionCache;
    this.networkClient = networkClient;
    this.commonUtils = commonUtils;
  }

  public static BrasaVioTransactionResourceFactory create(
      Provider<BrasaVioTransactionDao> transactionRemote,
      Provider<BrasaVioApi> brasaVioStorage,
      Provider<FacilityCacheDataSource<List<BrasaVioTransactionDto>>> transactionCache,
      Provider<HostEntityContextProvider> networkClient, Provider<DateHelper> commonUtils) {
    return new BrasaVioTransactionResourceFactory(transactionRemote, brasaVioStorage, transactionCache, networkClient, commonUtils);
  }

  /**
   * The order is DAO, API, cache, host context, then date helper; it must match the constructor of
   * BrasaVioTransactionsResource.
   */
  public static BrasaVioTransactionsResource newInstance(
      BrasaVioTransactionDao transactionRemote, BrasaVioApi brasaVioStorage,
      FacilityCacheDataSource<List<BrasaVioTransactionDto>> transactionCache,
      HostEntityContextProvider networkClient, DateHelper commonUtils) {
    return new BrasaVioTransactionsResource(transactionRemote, brasaVioStorage, transactionCache, networkClient, commonUtils);
  }

  /**
   * Arguments are evaluated left to right, so the DAO provider is called first and the DateHelper
   * provider last. An exception part way through leaves no resource built.
   */
  @Override
  public BrasaVioTransactionsResource get() {
    return newInstance(transactionRemote.get(), brasaVioStorage.get(), transactionCache.get(), networkClient.get(), commonUtils.get());
  }
}
