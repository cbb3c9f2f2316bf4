package com.evsara.golfapp.repository.facility.resources;

import com.evsara.golfapp.storage.facility.FacilityDao;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.networkservice.api.facility.dto.FacilityDto;
import com.evsara.shared.repository.common.cache.CacheDataSource;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;

import kk.c_2;

import app.network.api.FacilityApi;

/**
 * Builds a FacilityResource from the facility API, a FacilityDto cache, the facility DAO and a
 * JSON converter. It takes no dispatcher source, unlike the other factories here.
 */
@e_2
@t_2
@ScopeMetadata
public final class FacilityResourcesFactory implements Factory<FacilityResource> {
    private final c_2<FacilityApi> remoteProvider;

    /**
     * Holds FacilityDto entries, the network-side type, rather than the Facility2 values used by
     * the repository cache.
     */
    private final c_2<CacheDataSource<FacilityDto>> cacheProvider;

    private final c_2<FacilityDao> storageProvider;

    private final c_2<JsonConverter> commonUtilsProvider;

    /**
     * Keeps the four sources as given and calls none of them during construction.
     */
    public FacilityResourcesFactory(
            c_2<FacilityApi> remoteProvider,
            c_2<CacheDataSource<FacilityDto>> cacheProvider,
            c_2<FacilityDao> storageProvider,
            c_2<JsonConverter> commonUtilsProvider) {
        this.remoteProvider = remoteProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.commonUtilsProvider = commonUtilsProvider;
    }

    /**
     * Static counterpart to the constructor. The parameter order remote, cache, storage, converter
     * must stay matched to it.
     */
    public static FacilityResourcesFactory create(
            c_2<FacilityApi> remoteProvider,
            c_2<CacheDataSource<FacilityDto>> cacheProvider,
            c_2<FacilityDao> storageProvider,
            c_2<JsonConverter> commonUtilsProvider) {
        return new FacilityResourcesFactory(
                remoteProvider, cacheProvider, storageProvider, commonUtilsProvider);
    }

    /**
     * Constructs the resource directly from ready values, in the FacilityResource constructor's
     * argument order.
     */
    public static FacilityResource newInstance(
            FacilityApi remote,
            CacheDataSource<FacilityDto> cache,
            FacilityDao storage,
            JsonConverter commonUtils) {
        return new FacilityResource(remote, cache, storage, commonUtils);
    }

    @Override
    public FacilityResource get() {
        // Resolves each source on every call and returns a new FacilityResource each time. No
        // result is kept here.
        return newInstance(
                remoteProvider.get(), cacheProvider.get(), storageProvider.get(), commonUtilsProvider.get());
    }
}
