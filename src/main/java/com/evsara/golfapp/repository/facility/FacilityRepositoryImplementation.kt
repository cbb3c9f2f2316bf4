/*
 * Serves facility and weather data on the IO dispatcher. Facility data comes through the facility
 * resource, or straight from the DAO for the initialization check. Weather comes through a cache
 * data source. Whenever a facility is obtained, it is passed to the config provider, so the
 * provider sees the latest one. Chat availability is derived from that same facility read.
 */
package com.evsara.golfapp.repository.facility

import app.network.api.WeatherApi
import app.chat2.HostChatLevel
import com.evsara.golfapp.repository.facility.resources.FacilityResource
import com.evsara.golfapp.storage.facility.FacilityDao
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.common.models.processNullable
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.utils.UnexpectedNetworkResponse
import facility.Facility
import facility.TemperatureUnit
import facility.Weather
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.facility.mappers.toFacility
import app.facility.mappers.toWeather

class FacilityRepositoryImplementation @Inject constructor(
    private val facilityService: WeatherApi,
    private val facilityResource: FacilityResource,
    private val facilityDao: FacilityDao,
    private val weatherDataSource: CacheDataSource<Weather>,
    private val facilityConfigProvider: FacilityConfigProvider,
    private val serializerUtils: JsonConverter,
    private val dispatcherProvider: DispatcherProvider,
) : FacilityRepository {

    /**
     * Calls getFacilityInfo with its default shouldFetch of false, so chat counts as available for
     * any chat level other than NONE.
     */
    override suspend fun isChatAvailable(): Boolean {
        return getFacilityInfo()
            .chatLevel != HostChatLevel.NONE
    }

    override suspend fun isFacilityInfoInitialized(): Boolean = withContext(dispatcherProvider.io) {
        // A null row means no facility is stored. Only a stored row is converted and pushed to the
        // config provider.
        val facilityInfo = facilityDao.getFacility()
        facilityInfo?.let { facility ->
            facilityConfigProvider.updateFacilityInfo(
                facility.toFacility(serializerUtils)
            )
        }
        return@withContext (facilityInfo != null)
    }

    override suspend fun getWeather(unit: TemperatureUnit) = withContext(dispatcherProvider.io) {
        // The unit is applied only inside requestData, when a fetched response is mapped. A null
        // processed response throws UnexpectedNetworkResponse.
        return@withContext weatherDataSource.getData(
            requestData = {
                facilityService.getWeather().processNullable()
                    ?.toWeather(unit)
                    ?: throw UnexpectedNetworkResponse()
            }
        )
    }

    override suspend fun getFacilityInfo(shouldFetch: Boolean) = withContext(dispatcherProvider.io) {
        // shouldFetch is forwarded unchanged to asOutput.
        return@withContext facilityResource.asOutput(shouldFetch)
            .also {
                // Runs before returning, so the config provider holds the same Facility the caller
                // receives.
                facilityConfigProvider.updateFacilityInfo(it)
            }
    }
}
