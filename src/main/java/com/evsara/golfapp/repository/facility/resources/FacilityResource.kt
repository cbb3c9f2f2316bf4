/*
 * Supplies the facility steps that NetworkBoundResource combines: it reads the local
 * FacilityEntity, fetches a FacilityDto through the cache data source, converts a DTO to an entity
 * and saves it, and maps an entity to the Facility model that callers receive. Conversions in both
 * directions use the JSON converter.
 */
package com.evsara.golfapp.repository.facility.resources

import app.facility.mappers.toFacility
import app.facility.mappers.toFacilityEntity
import app.facility2.FacilityEntity
import app.network.api.FacilityApi
import com.evsara.golfapp.storage.facility.FacilityDao
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.facility.dto.FacilityDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.repository.common.utils.ResourceParseException
import facility.Facility
import javax.inject.Inject

class FacilityResource @Inject constructor(
    private val facilityService: FacilityApi,
    private val facilityDataSource: CacheDataSource<FacilityDto>,
    private val facilityDao: FacilityDao,
    private val serializerUtils: JsonConverter,
) : NetworkBoundResource<FacilityDto, FacilityEntity, Facility>() {

    override suspend fun loadLocal(): FacilityEntity? = facilityDao.getFacility()

    /**
     * The API call is passed as a lambda, so it runs only if the cache data source invokes it, and
     * forceReload is handed to that source unchanged.
     */
    override suspend fun fetchRemote(forceReload: Boolean): FacilityDto? = facilityDataSource.getNullableData(
        { facilityService.getFacilityInfo().process() },
        forceReload
    )

    override suspend fun mapLocalToOutput(data: FacilityEntity): Facility = data.toFacility(serializerUtils)

    /**
     * A DTO whose conversion returns null raises ResourceParseException, so nothing reaches
     * saveCallResult for it.
     */
    override suspend fun mapRemoteToLocal(data: FacilityDto): FacilityEntity = data.toFacilityEntity(serializerUtils) ?: throw ResourceParseException()

    override suspend fun saveCallResult(data: FacilityEntity) {
        facilityDao.insert(data)
    }
}
