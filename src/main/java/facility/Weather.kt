package facility

/**
 * The weather forecast at the facility, one entry per day.
 */
data class Weather(val days: List<WeatherDay>)

/**
 * One forecast day; the temperatures are in tempUnit.
 */
data class WeatherDay(
    val date: String,
    val highTemp: Int,
    val lowTemp: Int,
    val icon: String,
    val condition: String,
    val windSpeed: String,
    val tempUnit: TemperatureUnit,
)
