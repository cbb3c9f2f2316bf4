package app.golf.mapping

import analytics.model.DistanceUnit
import app.weather.WeatherViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.course.home.views.CourseInfoViewData
import facility.Course
import facility.ScoreSummary

/**
 * Par is prefixed with a localized label, while length always reads in yards whatever the user's
 * unit.
 */
fun Course.toCourseHeaderViewData(
    resourceProvider: ResourceProvider,
    courseRating: String,
) = CourseInfoViewData(
    name = courseName,
    parInfo = "${resourceProvider.getString(R.string.Golf_Par)} $parScore",
    lengthInfo = "$yardage ${DistanceUnit.YARDS.displayName}",
    ratingInfo = courseRating,
)

fun ScoreSummary.toWeatherViewData(
    resourceProvider: ResourceProvider,
): WeatherViewData {
    // Icon name without its file extension selects the drawable
    val iconRes = icon.substringBefore(".")
        .lowercase()
        .let(resourceProvider::getDrawableId)
    val windSubtitle = resourceProvider.getFormattedString(
        R.string.Course_WeatherWindTitle,
        wind,
    )
    // Both bounds go through the same temperature formatter, so min and max share one unit.
    val tempSubtitle = resourceProvider.getFormattedString(
        R.string.Course_WeatherTemperatureTitle,
        temperature.format(minTemperature),
        temperature.format(maxTemperature),
    )
    return WeatherViewData(iconRes, description, windSubtitle, tempSubtitle)
}
