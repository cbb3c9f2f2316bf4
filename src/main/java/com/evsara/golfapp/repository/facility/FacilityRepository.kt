package com.evsara.golfapp.repository.facility

import facility.Facility
import facility.TemperatureUnit
import facility.Weather

interface FacilityRepository {
    /**
     * Defaults to Fahrenheit when the caller gives no unit.
     */
    suspend fun getWeather(unit: TemperatureUnit = TemperatureUnit.FAHRENHEIT): Weather

    /**
     * Pass true to ask the resource for a fresh fetch instead of its stored copy.
     */
    suspend fun getFacilityInfo(shouldFetch: Boolean = false): Facility

    suspend fun isChatAvailable(): Boolean

    /**
     * @return Whether or not the database has any facility info.
     */
    suspend fun isFacilityInfoInitialized(): Boolean
}
