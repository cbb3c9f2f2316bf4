/*
 * Builds a YardsRepositoryImplementation from fifteen dependencies through a Dagger Factory. The
 * graph obtains the factory through create or the constructor, and both only store the Provider
 * references, so nothing is resolved yet. Each get then pulls one value from every Provider and
 * hands the values to newInstance, which passes them to the repository constructor in the same
 * positional order. Four of the arguments are resource types built by the factories in the
 * resource package. The YardsOrderDao type and the YardsStoreHistoryDto cache type are also inputs
 * of some of those factories.
 */
package com.evsara.shared.repository.yards;

import balance.YardsBalanceProcessor;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.yards.dto.YardShopItemDetailsDto;
import com.evsara.shared.networkservice.api.yards.dto.YardsStoreHistoryDto;
import com.evsara.shared.networkservice.api.yards.dto.YardsWeeklyStreakDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.repository.payment.utils.PaymentProcessorDataProvider;
import com.evsara.shared.repository.yards.resource.YardsEventsResource;
import com.evsara.shared.repository.yards.resource.SolbeZoItemResource;
import com.evsara.shared.repository.yards.resource.YardsOrdersResource;
import com.evsara.shared.repository.yards.resource.YardsStoreItemResource;
import com.evsara.shared.storage.yards.YardsOrderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;
import app.rewards.RewardActions;
import app.yards.api.YardsApi;

/**
 * Holds no state beyond its final Provider fields, so one factory can serve any number of get
 * calls, and each call yields a separate repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardsRepositoryFactory implements Factory<YardsRepositoryImplementation> {
  /**
   * Each field is a Provider over one constructor argument, and the field order matches the argument
   * order of YardsRepositoryImplementation. The field names do not always match the type they
   * hold, so go by the generic type when wiring.
   */
  private final Provider<YardsEventsResource> yardsResourceProvider;

  /**
   * Three fields share the CacheDataSource type and differ only in their type argument. Because
   * generic types with different arguments are not assignable to each other, swapping two of them
   * in a constructor or newInstance call fails to compile rather than sending the wrong cache.
   */
  private final Provider<CacheDataSource<YardsWeeklyStreakDto>> yardsStreakCacheProvider;

  private final Provider<YardsStoreItemResource> yardsStoreResourceProvider;

  /**
   * Its SolbeZoItemResource value is what SolbeZoResourceFactory produces, if the graph binds that
   * type to it.
   */
  private final Provider<SolbeZoItemResource> solbeZoResourceProvider;

  /**
   * Holds the YardsOrdersResource type that YardsStoreHistoryResourceFactory builds, so the name
   * reflects that factory rather than the type.
   */
  private final Provider<YardsOrdersResource> yardsStoreHistoryResourceProvider;

  private final Provider<YardsOrderDao> yardsStorageProvider;

  /**
   * This cache type is also an input of YardsStoreHistoryResourceFactory. Whether the repository
   * and that resource share one cache instance depends on how the graph binds it.
   */
  private final Provider<CacheDataSource<YardsStoreHistoryDto>> yardsStoreHistoryCacheProvider;

  private final Provider<YardsApi> apiAdapterProvider;

  private final Provider<RewardActions> networkConfigProvider;

  /**
   * YardsStoreResourceFactory also takes YardsBalanceProcessor, so the repository receives the
   * processor both directly and through the store resource it is given.
   */
  private final Provider<YardsBalanceProcessor> storeConfigProvider;

  /**
   * The resource factories pass this same HostEntityContextProvider type under the name
   * networkConfig.
   */
  private final Provider<HostEntityContextProvider> dateFormatterProvider;

  private final Provider<CacheDataSource<YardShopItemDetailsDto>> yardShopItemCacheProvider;

  private final Provider<PaymentProcessorDataProvider> paymentUtilsProvider;

  /**
   * DateHelper also goes into three of the resource factories.
   */
  private final Provider<DateHelper> commonUtilsProvider;

  /**
   * Among the factories in this package, only this one takes a DispatcherProvider. It is the last
   * of the positional arguments.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Only assigns the fields and calls no Provider. A null Provider is stored as it is and surfaces
   * as a NullPointerException only when get dereferences it.
   */
  public YardsRepositoryFactory(Provider<YardsEventsResource> yardsResourceProvider,
      Provider<CacheDataSource<YardsWeeklyStreakDto>> yardsStreakCacheProvider,
      Provider<YardsStoreItemResource> yardsStoreResourceProvider,
      Provider<SolbeZoItemResource> solbeZoResourceProvider,
      Provider<YardsOrdersResource> yardsStoreHistoryResourceProvider,
      Provider<YardsOrderDao> yardsStorageProvider,
      Provider<CacheDataSource<YardsStoreHistoryDto>> yardsStoreHistoryCacheProvider,
      Provider<YardsApi> apiAdapterProvider, Provider<RewardActions> networkConfigProvider,
      Provider<YardsBalanceProcessor> storeConfigProvider,
      Provider<HostEntityContextProvider> dateFormatterProvider,
      Provider<CacheDataSource<YardShopItemDetailsDto>> yardShopItemCacheProvider,
      Provider<PaymentProcessorDataProvider> paymentUtilsProvider,
      Provider<DateHelper> commonUtilsProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.yardsResourceProvider = yardsResourceProvider;
    this.yardsStreakCacheProvider = yardsStreakCacheProvider;
    this.yardsStoreResourceProvider = yardsStoreResourceProvider;
    this.solbeZoResourceProvider = solbeZoResourceProvider;
    this.yardsStoreHistoryResourceProvider = yardsStoreHistoryResourceProvider;
    this.yardsStorageProvider = yardsStorageProvider;
    this.yardsStoreHistoryCacheProvider = yardsStoreHistoryCacheProvider;
    this.apiAdapterProvider = apiAdapterProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.yardShopItemCacheProvider = yardShopItemCacheProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the Providers run in field order, from
   * yardsResourceProvider through dispatchersProvider. Whether a dependency is shared between
   * calls is up to its Provider, but the repository itself comes from a new constructor call every
   * time.
   */
  @Override
  public YardsRepositoryImplementation get() {
    return newInstance(yardsResourceProvider.get(), yardsStreakCacheProvider.get(), yardsStoreResourceProvider.get(), solbeZoResourceProvider.get(), yardsStoreHistoryResourceProvider.get(), yardsStorageProvider.get(), yardsStoreHistoryCacheProvider.get(), apiAdapterProvider.get(), networkConfigProvider.get(), storeConfigProvider.get(), dateFormatterProvider.get(), yardShopItemCacheProvider.get(), paymentUtilsProvider.get(), commonUtilsProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same fifteen Providers in the same order.
   * Each call returns a new factory.
   */
  public static YardsRepositoryFactory create(
      Provider<YardsEventsResource> yardsResourceProvider,
      Provider<CacheDataSource<YardsWeeklyStreakDto>> yardsStreakCacheProvider,
      Provider<YardsStoreItemResource> yardsStoreResourceProvider,
      Provider<SolbeZoItemResource> solbeZoResourceProvider,
      Provider<YardsOrdersResource> yardsStoreHistoryResourceProvider,
      Provider<YardsOrderDao> yardsStorageProvider,
      Provider<CacheDataSource<YardsStoreHistoryDto>> yardsStoreHistoryCacheProvider,
      Provider<YardsApi> apiAdapterProvider, Provider<RewardActions> networkConfigProvider,
      Provider<YardsBalanceProcessor> storeConfigProvider,
      Provider<HostEntityContextProvider> dateFormatterProvider,
      Provider<CacheDataSource<YardShopItemDetailsDto>> yardShopItemCacheProvider,
      Provider<PaymentProcessorDataProvider> paymentUtilsProvider,
      Provider<DateHelper> commonUtilsProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new YardsRepositoryFactory(yardsResourceProvider, yardsStreakCacheProvider, yardsStoreResourceProvider, solbeZoResourceProvider, yardsStoreHistoryResourceProvider, yardsStorageProvider, yardsStoreHistoryCacheProvider, apiAdapterProvider, networkConfigProvider, storeConfigProvider, dateFormatterProvider, yardShopItemCacheProvider, paymentUtilsProvider, commonUtilsProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold resolved values build the repository without any Provider. The
   * parameter order must stay aligned with the YardsRepositoryImplementation constructor, because
   * get relies on it.
   */
  public static YardsRepositoryImplementation newInstance(YardsEventsResource yardsResource,
      CacheDataSource<YardsWeeklyStreakDto> yardsStreakCache,
      YardsStoreItemResource yardsStoreResource, SolbeZoItemResource solbeZoResource,
      YardsOrdersResource yardsStoreHistoryResource, YardsOrderDao yardsStorage,
      CacheDataSource<YardsStoreHistoryDto> yardsStoreHistoryCache, YardsApi apiAdapter,
      RewardActions networkConfig, YardsBalanceProcessor storeConfig,
      HostEntityContextProvider dateFormatter,
      CacheDataSource<YardShopItemDetailsDto> yardShopItemCache,
      PaymentProcessorDataProvider paymentUtils, DateHelper commonUtils,
      DispatcherProvider dispatchers) {
    // Arguments are positional. For example, the RewardActions value named networkConfig is the
    // ninth argument and lands in the ninth constructor parameter.
    return new YardsRepositoryImplementation(yardsResource, yardsStreakCache, yardsStoreResource, solbeZoResource, yardsStoreHistoryResource, yardsStorage, yardsStoreHistoryCache, apiAdapter, networkConfig, storeConfig, dateFormatter, yardShopItemCache, paymentUtils, commonUtils, dispatchers);
  }
}
