/*
 * Builds AccountRepositoryImplementation objects from fifteen dependencies: the customer API
 * service and API, the customer DAO and resource, caches, a scheduler, date and JSON helpers and
 * dispatchers. The constructor or create stores one Provider per dependency. Each get asks every
 * provider for a value and passes the values to newInstance, which calls the repository
 * constructor. The factory holds nothing but those final provider references, so every get call
 * yields a new repository built from whatever the providers return at that moment.
 */
package com.evsara.shared.repository.account;

import app.booking.BookingReward;
import app.models.member.LinkedFacility;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.DataSyncController;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.networkservice.api.customer.dto.MemberProgramsDto;
import com.evsara.shared.repository.account.resources.CustomerResource;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import com.evsara.shared.repository.common.utils.CacheClearable;
import com.evsara.shared.storage.customer.CustomerDao;
import com.evsara.shared.systemservice.alarm.NotificationScheduler;
import customer.api.CustomerApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import host.HostEntityContextProvider;
import javax.inject.Provider;
import database.DatabaseHandler;
import app.customer2.CustomerApiService;

import java.util.List;

/**
 * Implements Dagger's Factory contract, whose get supplies an AccountRepositoryImplementation on
 * each request; this class caches nothing itself, so any reuse must come from the providers or
 * from whoever keeps the result.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountRepositoryFactory implements Factory<AccountRepositoryImplementation> {
  private final Provider<CustomerApiService> customerApi;

  /**
   * Holds a provider of CustomerApi, separate from the CustomerApiService provider in customerApi;
   * each reaches the repository as its own constructor argument, so go by the type, not the field
   * name, when rewiring.
   */
  private final Provider<CustomerApi> sessionStorage;

  private final Provider<CustomerDao> customerStorage;

  private final Provider<CustomerResource> accountResources;

  private final Provider<DataSyncController> userPreferences;

  private final Provider<DatabaseHandler> authService;

  private final Provider<CacheClearable> commonUtils;

  private final Provider<HostEntityContextProvider> pushService;

  /**
   * The two facility caches differ only in what they hold, a list of BookingReward versus one
   * MemberProgramsDto, and the list cache is always passed first.
   */
  private final Provider<FacilityCacheDataSource<List<BookingReward>>> memberProgramsListCache;

  private final Provider<FacilityCacheDataSource<MemberProgramsDto>> memberProgramsCache;

  /**
   * A plain CacheDataSource rather than a facility cache, holding a list of LinkedFacility values.
   */
  private final Provider<CacheDataSource<List<LinkedFacility>>> listCache;

  private final Provider<NotificationScheduler> alarmService;

  private final Provider<DateHelper> utilsHelper;

  private final Provider<JsonConverter> networkStatus;

  private final Provider<DispatcherProvider> dispatchers;

  /**
   * Only stores the providers, calling none of them and checking none for null, so a null provider
   * surfaces as a NullPointerException at the first get, not here.
   */
  public AccountRepositoryFactory(Provider<CustomerApiService> customerApiProvider,
      Provider<CustomerApi> sessionStorageProvider,
      Provider<CustomerDao> customerStorageProvider, Provider<CustomerResource> accountResourcesProvider,
      Provider<DataSyncController> userPreferencesProvider,
      Provider<DatabaseHandler> authServiceProvider, Provider<CacheClearable> commonUtilsProvider,
      Provider<HostEntityContextProvider> pushServiceProvider,
      Provider<FacilityCacheDataSource<List<BookingReward>>> memberProgramsListCacheProvider,
      Provider<FacilityCacheDataSource<MemberProgramsDto>> memberProgramsCacheProvider,
      Provider<CacheDataSource<List<LinkedFacility>>> listCacheProvider,
      Provider<NotificationScheduler> alarmServiceProvider,
      Provider<DateHelper> utilsHelperProvider, Provider<JsonConverter> networkStatusProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.customerApi = customerApiProvider;
    this.sessionStorage = sessionStorageProvider;
    this.customerStorage = customerStorageProvider;
    this.accountResources = accountResourcesProvider;
    this.userPreferences = userPreferencesProvider;
    this.authService = authServiceProvider;
    this.commonUtils = commonUtilsProvider;
    this.pushService = pushServiceProvider;
    this.memberProgramsListCache = memberProgramsListCacheProvider;
    this.memberProgramsCache = memberProgramsCacheProvider;
    this.listCache = listCacheProvider;
    this.alarmService = alarmServiceProvider;
    this.utilsHelper = utilsHelperProvider;
    this.networkStatus = networkStatusProvider;
    this.dispatchers = dispatchersProvider;
  }

  @Override
  public AccountRepositoryImplementation get() {
    // Calls each provider's get once, left to right in argument order as Java evaluates arguments;
    // if one throws, the providers after it are never called and no repository is built.
    return newInstance(customerApi.get(), sessionStorage.get(), customerStorage.get(),
        accountResources.get(), userPreferences.get(), authService.get(), commonUtils.get(), pushService.get(), memberProgramsListCache.get(), memberProgramsCache.get(), listCache.get(), alarmService.get(), utilsHelper.get(), networkStatus.get(), dispatchers.get());
  }

  /**
   * Static equivalent of the constructor, wrapping the same fifteen providers in the same order.
   */
  public static AccountRepositoryFactory create(Provider<CustomerApiService> customerApiProvider,
      Provider<CustomerApi> sessionStorageProvider,
      Provider<CustomerDao> customerStorageProvider, Provider<CustomerResource> accountResourcesProvider,
      Provider<DataSyncController> userPreferencesProvider,
      Provider<DatabaseHandler> authServiceProvider, Provider<CacheClearable> commonUtilsProvider,
      Provider<HostEntityContextProvider> pushServiceProvider,
      Provider<FacilityCacheDataSource<List<BookingReward>>> memberProgramsListCacheProvider,
      Provider<FacilityCacheDataSource<MemberProgramsDto>> memberProgramsCacheProvider,
      Provider<CacheDataSource<List<LinkedFacility>>> listCacheProvider,
      Provider<NotificationScheduler> alarmServiceProvider,
      Provider<DateHelper> utilsHelperProvider, Provider<JsonConverter> networkStatusProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new AccountRepositoryFactory(customerApiProvider, sessionStorageProvider, customerStorageProvider, accountResourcesProvider, userPreferencesProvider, authServiceProvider, commonUtilsProvider, pushServiceProvider, memberProgramsListCacheProvider, memberProgramsCacheProvider, listCacheProvider, alarmServiceProvider, utilsHelperProvider, networkStatusProvider, dispatchersProvider);
  }

  /**
   * Builds the repository straight from ready values with no providers involved; get routes
   * through here, so a change to the repository constructor's parameters must be mirrored here, in
   * get, in create and in the constructor.
   */
  public static AccountRepositoryImplementation newInstance(CustomerApiService customerApi,
      CustomerApi sessionStorage, CustomerDao customerStorage,
      CustomerResource accountResources, DataSyncController userPreferences,
      DatabaseHandler authService, CacheClearable commonUtils,
      HostEntityContextProvider pushService,
      FacilityCacheDataSource<List<BookingReward>> memberProgramsListCache,
      FacilityCacheDataSource<MemberProgramsDto> memberProgramsCache,
      CacheDataSource<List<LinkedFacility>> listCache, NotificationScheduler alarmService,
      DateHelper utilsHelper, JsonConverter networkStatus, DispatcherProvider dispatchers) {
    return new AccountRepositoryImplementation(customerApi, sessionStorage, customerStorage, accountResources, userPreferences, authService, commonUtils, pushService, memberProgramsListCache, memberProgramsCache, listCache, alarmService, utilsHelper, networkStatus, dispatchers);
  }
}
