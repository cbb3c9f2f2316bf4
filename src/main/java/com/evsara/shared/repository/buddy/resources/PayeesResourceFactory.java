/*
 * Assembles PayeesResource objects. get() resolves a FacilityCacheDataSource of PayeesDto, a
 * BuddyApi and a PayeeDao from their providers and hands them to newInstance, which invokes the
 * PayeesResource constructor. This factory differs from the buddy factories beside it in using the
 * facility-keyed cache type instead of the plain CacheDataSource, so it needs that binding to be
 * available.
 */
package com.evsara.shared.repository.buddy.resources;

import com.evsara.shared.networkservice.api.buddy.dto.PayeesDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import com.evsara.shared.storage.buddy.PayeeDao;

import app.buddy.api.BuddyApi;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PayeesResourceFactory implements Factory<PayeesResource> {
  /**
   * Must supply a FacilityCacheDataSource, not a CacheDataSource; the two types are not
   * interchangeable at this field.
   */
  private final Provider<FacilityCacheDataSource<PayeesDto>> cacheProvider;

  private final Provider<BuddyApi> sessionProvider;

  private final Provider<PayeeDao> storageProvider;

  public PayeesResourceFactory(Provider<FacilityCacheDataSource<PayeesDto>> cacheProvider,
      Provider<BuddyApi> sessionProvider, Provider<PayeeDao> storageProvider) {
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
  }

  public static PayeesResourceFactory create(
      Provider<FacilityCacheDataSource<PayeesDto>> cacheProvider,
      Provider<BuddyApi> sessionProvider, Provider<PayeeDao> storageProvider) {
    return new PayeesResourceFactory(cacheProvider, sessionProvider, storageProvider);
  }

  /**
   * Arguments go straight into the PayeesResource constructor in cache, API, DAO order.
   */
  public static PayeesResource newInstance(
      FacilityCacheDataSource<PayeesDto> payeesFacilityCacheDataSource, BuddyApi buddyService,
      PayeeDao payeeDao) {
    return new PayeesResource(payeesFacilityCacheDataSource, buddyService, payeeDao);
  }

  @Override
  public PayeesResource get() {
    // A new PayeesResource is built on every call; the providers are queried left to right.
    return newInstance(cacheProvider.get(), sessionProvider.get(), storageProvider.get());
  }
}
