package com.evsara.golfapp.presentation.usecase.facility

import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import javax.inject.Inject
import app.golf.mapping.toWeatherViewData
import app.weather.WeatherViewData

class GetWeatherUseCase
@Inject
constructor(
    private val facilityRepository: FacilityRepository,
    private val resourceProvider: ResourceProvider,
) {
    // Only the first day is used. An empty list yields a placeholder with a null first
    // field and empty strings, so this never returns null.
    suspend operator fun invoke(): WeatherViewData {
        return facilityRepository
            .getWeather()
            .days
            .firstOrNull()
            ?.toWeatherViewData(resourceProvider)
            ?: WeatherViewData(null, description = "", wind = "", temperature = "")
    }
}
