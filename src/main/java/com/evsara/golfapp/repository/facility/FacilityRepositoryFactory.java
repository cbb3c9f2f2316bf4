package com.evsara.golfapp.repository.facility;

import com.evsara.golfapp.repository.facility.resources.FacilityResource;
import com.evsara.golfapp.storage.facility.FacilityDao;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import facility.Weather;

import javax.inject.Provider;

import app.network.api.WeatherApi;

/**
 * Builds a FacilityRepositoryImplementation from seven sources: the weather API, facility
 * resources, the DAO, a Weather cache, facility config, a JSON converter and dispatchers.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FacilityRepositoryFactory implements Factory<FacilityRepositoryImplementation> {
  private final Provider<WeatherApi> remoteProvider;

  private final Provider<FacilityResource> resourcesProvider;

  private final Provider<FacilityDao> storageProvider;

  /**
   * The cache is typed to Weather. This differs from FacilityResourcesFactory, whose cache holds
   * FacilityDto, so the two caches cannot be swapped for each other.
   */
  private final Provider<CacheDataSource<Weather>> cacheProvider;

  /**
   * Supplies FacilityConfigProvider, a type from this same package.
   */
  private final Provider<FacilityConfigProvider> facilityDataProvider;

  private final Provider<JsonConverter> commonUtilsProvider;

    private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Keeps the seven sources as given and resolves none of them at construction.
   */
  public FacilityRepositoryFactory(
      Provider<WeatherApi> remoteProvider,
      Provider<FacilityResource> resourcesProvider,
      Provider<FacilityDao> storageProvider,
      Provider<CacheDataSource<Weather>> cacheProvider,
      Provider<FacilityConfigProvider> facilityDataProvider,
      Provider<JsonConverter> commonUtilsProvider,
        Provider<DispatcherProvider> dispatchersProvider) {
    this.remoteProvider = remoteProvider;
    this.resourcesProvider = resourcesProvider;
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
    this.facilityDataProvider = facilityDataProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Mirrors the constructor. Several parameters share the Provider wrapper, so reordering them here
   * without matching the constructor would mis-wire fields without any compile error whenever the
   * type arguments happen to line up.
   */
  public static FacilityRepositoryFactory create(
      Provider<WeatherApi> remoteProvider,
      Provider<FacilityResource> resourcesProvider,
      Provider<FacilityDao> storageProvider,
      Provider<CacheDataSource<Weather>> cacheProvider,
      Provider<FacilityConfigProvider> facilityDataProvider,
      Provider<JsonConverter> commonUtilsProvider,
        Provider<DispatcherProvider> dispatchersProvider) {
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
      CacheDataSource<Weather> cache,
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
