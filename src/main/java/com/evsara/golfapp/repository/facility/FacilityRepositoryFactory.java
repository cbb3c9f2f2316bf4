package com.evsara.golfapp.repository.facility;

import com.evsara.golfapp.repository.facility.resources.FacilityResource;
import com.evsara.golfapp.storage.facility.FacilityDao;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.t_2;

import facility.Facility2;

import kk.c_2;

import app.network.api.WeatherApi;

/**
 * Builds a FacilityRepositoryImplementation from seven sources: the weather API, facility
 * resources, the DAO, a Facility2 cache, facility config, a JSON converter and dispatchers.
 */
@dagger.internal.e_2
@t_2
@ScopeMetadata
public final class FacilityRepositoryFactory implements Factory<FacilityRepositoryImplementation> {
  private final c_2<WeatherApi> remoteProvider;

  private final c_2<FacilityResource> resourcesProvider;

  private final c_2<FacilityDao> storageProvider;

  /**
   * The cache is typed to Facility2. This differs from FacilityResourcesFactory, whose cache holds
   * FacilityDto, so the two caches cannot be swapped for each other.
   */
  private final c_2<CacheDataSource<Facility2>> cacheProvider;

  /**
   * Supplies FacilityConfigProvider, a type from this same package.
   */
  private final c_2<FacilityConfigProvider> facilityDataProvider;

  private final c_2<JsonConverter> commonUtilsProvider;

    private final c_2<DispatcherProvider> dispatchersProvider;

  /**
   * Keeps the seven sources as given and resolves none of them at construction.
   */
  public FacilityRepositoryFactory(
      c_2<WeatherApi> remoteProvider,
      c_2<FacilityResource> resourcesProvider,
      c_2<FacilityDao> storageProvider,
      c_2<CacheDataSource<Facility2>> cacheProvider,
      c_2<FacilityConfigProvider> facilityDataProvider,
      c_2<JsonConverter> commonUtilsProvider,
        c_2<DispatcherProvider> dispatchersProvider) {
    this.remoteProvider = remoteProvider;
    this.resourcesProvider = resourcesProvider;
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
    this.facilityDataProvider = facilityDataProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Mirrors the constructor. Several parameters share the c_2 wrapper, so reordering them here
   * without matching the constructor would mis-wire fields without any compile error whenever the
   * type arguments happen to line up.
   */
  public static FacilityRepositoryFactory create(
      c_2<WeatherApi> remoteProvider,
      c_2<FacilityResource> resourcesProvider,
      c_2<FacilityDao> storageProvider,
      c_2<CacheDataSource<Facility2>> cacheProvider,
      c_2<FacilityConfigProvider> facilityDataProvider,
      c_2<JsonConverter> commonUtilsProvider,
        c_2<DispatcherProvider> dispatchersProvider) {
    return new FacilityRepositoryFactory(
        remoteProvider, resourcesProvider, storageProvider, cacheProvider, facilityDataProvider, commonUtilsProvider, dispatchersProvider);
  }

  /**
   * Builds the repository from already-resolved values. The argument order must match the
   * FacilityRepositoryImplementation constructor exactly.
   */
  public static FacilityRepositoryImplementation newInstance(
      WeatherApi remote,
      FacilityResource resources,
      FacilityDao storage,
      CacheDataSource<Facility2> cache,
      FacilityConfigProvider facilityData,
      JsonConverter commonUtils,
        DispatcherProvider dispatchersProvider) {
    return new FacilityRepositoryImplementation(
        remote, resources, storage, cache, facilityData, commonUtils, dispatchersProvider);
  }

  @Override
  public FacilityRepositoryImplementation get() {
    // Resolves every source on each call, in constructor order, and returns a new repository each
    // time. If the resources source builds a new FacilityResource per call, each repository gets
    // its own.
    return newInstance(
        remoteProvider.get(),
        resourcesProvider.get(),
        storageProvider.get(),
        cacheProvider.get(),
        facilityDataProvider.get(),
        commonUtilsProvider.get(), dispatchersProvider.get());
  }
}
