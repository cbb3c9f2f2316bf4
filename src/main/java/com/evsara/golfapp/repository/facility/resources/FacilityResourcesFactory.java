/*
 * Supplies the FacilityResource that FacilityRepositoryFactory takes as its resources source. It
 * is built from the facility API, a cache of FacilityDto values, the facility DAO and a JSON
 * converter. get() reads each provider once and passes the four values, in constructor order,
 * through newInstance.
 */
package com.evsara.golfapp.repository.facility.resources;

import com.evsara.golfapp.storage.facility.FacilityDao;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.networkservice.api.facility.dto.FacilityDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.network.api.FacilityApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FacilityResourcesFactory implements Factory<FacilityResource> {
    private final Provider<FacilityApi> remoteProvider;

    /**
     * The type argument must stay FacilityDto, because a CacheDataSource of another element type
     * would not compile where FacilityResource is constructed.
     */
    private final Provider<CacheDataSource<FacilityDto>> cacheProvider;

    private final Provider<FacilityDao> storageProvider;

    private final Provider<JsonConverter> commonUtilsProvider;

    /**
     * The parameter order is API, cache, DAO, converter, which differs from
     * FacilityRepositoryFactory, where the DAO comes before the cache. Keep create, newInstance
     * and get in this order when editing.
     */
    public FacilityResourcesFactory(
            Provider<FacilityApi> remoteProvider,
            Provider<CacheDataSource<FacilityDto>> cacheProvider,
            Provider<FacilityDao> storageProvider,
            Provider<JsonConverter> commonUtilsProvider) {
        this.remoteProvider = remoteProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.commonUtilsProvider = commonUtilsProvider;
    }

    public static FacilityResourcesFactory create(
            Provider<FacilityApi> remoteProvider,
            Provider<CacheDataSource<FacilityDto>> cacheProvider,
            Provider<FacilityDao> storageProvider,
            Provider<JsonConverter> commonUtilsProvider) {
        return new FacilityResourcesFactory(
                remoteProvider, cacheProvider, storageProvider, commonUtilsProvider);
    }

    public static FacilityResource newInstance(
            FacilityApi remote,
            CacheDataSource<FacilityDto> cache,
            FacilityDao storage,
            JsonConverter commonUtils) {
        return new FacilityResource(remote, cache, storage, commonUtils);
    }

    @Override
    public FacilityResource get() {
        return newInstance(
                remoteProvider.get(), cacheProvider.get(), storageProvider.get(), commonUtilsProvider.get());
    }
}
