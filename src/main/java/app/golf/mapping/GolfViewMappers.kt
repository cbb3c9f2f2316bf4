/*
 * Turns course and weather-day models into the view data the course home screen shows, pulling
 * localized labels, formatted strings and drawable ids from the resource provider.
 */
package app.golf.mapping

import analytics.model.DistanceUnit
import app.weather.WeatherViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.course.home.views.CourseInfoViewData
import facility.Course
import facility.WeatherDay

/**
 * Par reads as the localized par label, a space and the number, such as "<label> 72"; yards gets a
 * space and the yards unit's display name; the rating string passes through unchanged.
 */
fun Course.toCourseHeaderViewData(
    resourceProvider: ResourceProvider,
    courseRating: String,
) = CourseInfoViewData(
    name = name,
    par = "${resourceProvider.getString(R.string.Golf_Par)} $par",
    yards = "$yards ${DistanceUnit.YARDS.displayName}",
    ratingAndSlope = courseRating,
)

fun WeatherDay.toWeatherViewData(
    resourceProvider: ResourceProvider,
): WeatherViewData {
    // Icon name without its file extension selects the drawable
    val iconRes = icon.substringBefore(".")
        .lowercase()
        .let(resourceProvider::getDrawableId)
    val windSubtitle = resourceProvider.getFormattedString(
        R.string.Course_WeatherWindTitle,
        windSpeed,
    )
    // The low temperature fills the template before the high one.
    val tempSubtitle = resourceProvider.getFormattedString(
        R.string.Course_WeatherTemperatureTitle,
        tempUnit.format(lowTemp),
        tempUnit.format(highTemp),
    )
    return WeatherViewData(iconRes, condition, windSubtitle, tempSubtitle)
}
