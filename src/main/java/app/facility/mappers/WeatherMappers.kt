/*
 * Maps a weather DTO to the domain Weather, replacing missing day fields with defaults and
 * converting temperatures to the requested unit.
 */
package app.facility.mappers

import com.evsara.shared.networkservice.api.facility.dto.WeatherDayDto
import com.evsara.shared.networkservice.api.facility.dto.WeatherDto
import facility.TemperatureUnit
import facility.Weather
import facility.WeatherDay

/**
 * The incoming number is treated as Fahrenheit and converted only for CELSIUS. Any other unit
 * returns it unchanged.
 */
private fun Int.toTemp(tempUnit: TemperatureUnit) =
    if (tempUnit == TemperatureUnit.CELSIUS) {
        TemperatureUnit.fahrenheitToCelsius(fahrenheit = this)
    } else this

internal fun WeatherDto.toWeather(unit: TemperatureUnit): Weather {
    return Weather(days = days?.map { it.toWeatherDay(tempUnit = unit) } ?: emptyList())
}

/**
 * A missing high or low becomes 0 before conversion, so it is converted like a real reading.
 */
private fun WeatherDayDto.toWeatherDay(tempUnit: TemperatureUnit): WeatherDay {
    return WeatherDay(
        date = date ?: "",
        highTemp = (highTemp ?: 0).toTemp(tempUnit = tempUnit),
        lowTemp = (lowTemp ?: 0).toTemp(tempUnit = tempUnit),
        icon = weatherIcon ?: "",
        condition = conditionDescription ?: "",
        windSpeed = wind ?: "",
        tempUnit = tempUnit
    )
}
