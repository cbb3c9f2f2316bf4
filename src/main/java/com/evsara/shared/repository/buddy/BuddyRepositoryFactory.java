/*
 * Assembles BuddyRepositoryImplementation objects from fifteen dependencies: the buddy API, three
 * DAOs and three resources covering buddies, buddy requests and payees, the customer profile DAO,
 * reward actions, an invite URL cache, the session store, analytics, date and JSON helpers and
 * dispatchers. Providers arrive through the constructor or create and are kept in final fields.
 * get resolves them in declaration order and hands the values to newInstance, which calls the
 * repository constructor. Nothing else is stored, so repeated get calls each produce a fresh
 * repository.
 */
package com.evsara.shared.repository.buddy;

import app.buddy.api.BuddyApi;
import app.rewards.RewardActions;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.networkservice.api.buddy.dto.BuddyInviteUrlDto;
import com.evsara.shared.repository.buddy.resources.BuddiesResource;
import com.evsara.shared.repository.buddy.resources.BuddyRequestsResource;
import com.evsara.shared.repository.buddy.resources.PayeesResource;
import com.evsara.shared.repository.common.cache.CacheDataSource;
import com.evsara.shared.storage.buddy.BuddyDao;
import com.evsara.shared.storage.buddy.BuddyRequestDao;
import com.evsara.shared.storage.buddy.PayeeDao;
import com.evsara.shared.storage.customer.CustomerProfileDao;
import com.evsara.shared.storage.session.SessionStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract for the buddy repository; it holds no instance of its own,
 * so each request through get builds a new one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuddyRepositoryFactory implements Factory<BuddyRepositoryImplementation> {
  private final Provider<BuddyApi> buddyApi;

  /**
   * DAOs and resources alternate in every argument list here: BuddyDao, BuddiesResource,
   * BuddyRequestDao, PayeesResource, PayeeDao, BuddyRequestsResource; the constructor, create, get
   * and newInstance must all keep that order.
   */
  private final Provider<BuddyDao> buddyStorage;

  private final Provider<BuddiesResource> buddyResources;

  private final Provider<BuddyRequestDao> buddyLocalStorage;

  private final Provider<PayeesResource> buddyResourcesExtra;

  private final Provider<PayeeDao> buddyStorageExtra;

  private final Provider<BuddyRequestsResource> buddyResourcesAlt;

  private final Provider<CustomerProfileDao> customerStorage;

  /**
   * Provider of RewardActions, passed right before the invite URL cache.
   */
  private final Provider<RewardActions> inviteService;

  /**
   * Cache holding a single BuddyInviteUrlDto value rather than a list.
   */
  private final Provider<CacheDataSource<BuddyInviteUrlDto>> inviteUrlCache;

  /**
   * Provider of the SessionStore, the only session-related dependency this repository receives.
   */
  private final Provider<SessionStore> sessionStorage;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<DateHelper> utilsHelper;

  private final Provider<JsonConverter> networkStatus;

  private final Provider<DispatcherProvider> dispatchers;

  /**
   * Only assigns the fifteen providers; nothing is resolved or checked for null until get, where a
   * null provider throws a NullPointerException.
   */
  public BuddyRepositoryFactory(Provider<BuddyApi> buddyApiProvider,
      Provider<BuddyDao> buddyStorageProvider, Provider<BuddiesResource> buddyResourcesProvider,
      Provider<BuddyRequestDao> buddyLocalStorageProvider,
      Provider<PayeesResource> buddyResourcesExtraProvider,
      Provider<PayeeDao> buddyStorageExtraProvider,
      Provider<BuddyRequestsResource> buddyResourcesAltProvider,
      Provider<CustomerProfileDao> customerStorageProvider,
      Provider<RewardActions> inviteServiceProvider,
      Provider<CacheDataSource<BuddyInviteUrlDto>> inviteUrlCacheProvider,
      Provider<SessionStore> sessionStorageProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<DateHelper> utilsHelperProvider, Provider<JsonConverter> networkStatusProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.buddyApi = buddyApiProvider;
    this.buddyStorage = buddyStorageProvider;
    this.buddyResources = buddyResourcesProvider;
    this.buddyLocalStorage = buddyLocalStorageProvider;
    this.buddyResourcesExtra = buddyResourcesExtraProvider;
    this.buddyStorageExtra = buddyStorageExtraProvider;
    this.buddyResourcesAlt = buddyResourcesAltProvider;
    this.customerStorage = customerStorageProvider;
    this.inviteService = inviteServiceProvider;
    this.inviteUrlCache = inviteUrlCacheProvider;
    this.sessionStorage = sessionStorageProvider;
    this.analytics = analyticsProvider;
    this.utilsHelper = utilsHelperProvider;
    this.networkStatus = networkStatusProvider;
    this.dispatchers = dispatchersProvider;
  }

  @Override
  public BuddyRepositoryImplementation get() {
    // Resolves every provider once per call, left to right in argument order; a provider that
    // throws stops the rest from being called, and no repository is returned.
    return newInstance(buddyApi.get(), buddyStorage.get(), buddyResources.get(), buddyLocalStorage.get(), buddyResourcesExtra.get(), buddyStorageExtra.get(), buddyResourcesAlt.get(), customerStorage.get(), inviteService.get(), inviteUrlCache.get(), sessionStorage.get(), analytics.get(), utilsHelper.get(), networkStatus.get(), dispatchers.get());
  }

  /**
   * Static equivalent of the constructor, forwarding all fifteen providers unchanged and in the
   * same order.
   */
  public static BuddyRepositoryFactory create(Provider<BuddyApi> buddyApiProvider,
      Provider<BuddyDao> buddyStorageProvider, Provider<BuddiesResource> buddyResourcesProvider,
      Provider<BuddyRequestDao> buddyLocalStorageProvider,
      Provider<PayeesResource> buddyResourcesExtraProvider,
      Provider<PayeeDao> buddyStorageExtraProvider,
      Provider<BuddyRequestsResource> buddyResourcesAltProvider,
      Provider<CustomerProfileDao> customerStorageProvider,
      Provider<RewardActions> inviteServiceProvider,
      Provider<CacheDataSource<BuddyInviteUrlDto>> inviteUrlCacheProvider,
      Provider<SessionStore> sessionStorageProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<DateHelper> utilsHelperProvider, Provider<JsonConverter> networkStatusProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new BuddyRepositoryFactory(buddyApiProvider, buddyStorageProvider, buddyResourcesProvider, buddyLocalStorageProvider, buddyResourcesExtraProvider, buddyStorageExtraProvider, buddyResourcesAltProvider, customerStorageProvider, inviteServiceProvider, inviteUrlCacheProvider, sessionStorageProvider, analyticsProvider, utilsHelperProvider, networkStatusProvider, dispatchersProvider);
  }

  /**
   * Constructs the repository directly from resolved values, bypassing the providers; because get
   * funnels through here, any added or reordered repository constructor parameter must be
   * reflected in this signature, in get, in create and in the constructor.
   */
  public static BuddyRepositoryImplementation newInstance(BuddyApi buddyApi, BuddyDao buddyStorage,
      BuddiesResource buddyResources, BuddyRequestDao buddyLocalStorage,
      PayeesResource buddyResourcesExtra, PayeeDao buddyStorageExtra,
      BuddyRequestsResource buddyResourcesAlt, CustomerProfileDao customerStorage,
      RewardActions inviteService, CacheDataSource<BuddyInviteUrlDto> inviteUrlCache,
      SessionStore sessionStorage, AnalyticsTracker analytics, DateHelper utilsHelper,
      JsonConverter networkStatus, DispatcherProvider dispatchers) {
    return new BuddyRepositoryImplementation(buddyApi, buddyStorage, buddyResources, buddyLocalStorage, buddyResourcesExtra, buddyStorageExtra, buddyResourcesAlt, customerStorage, inviteService, inviteUrlCache, sessionStorage, analytics, utilsHelper, networkStatus, dispatchers);
  }
}
