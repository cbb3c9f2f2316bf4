/*
 * Display-ready weather strings plus an optional drawable resource id for the icon.
 */
package app.weather

import androidx.annotation.DrawableRes

data class WeatherViewData(
    @DrawableRes val iconRes: Int?,
    val description: String,
    val wind: String,
    val temperature: String
)
