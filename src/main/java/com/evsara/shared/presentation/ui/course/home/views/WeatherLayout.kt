/*
 * Shows weather data as a column: an optional tinted icon, then description, wind and temperature
 * texts, all in one color that defaults to the theme's primary color. Null data draws nothing, and
 * a preview renders a fixed sample.
 */
package com.evsara.shared.presentation.ui.course.home.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.weather.WeatherViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedTypography
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText

@Composable
fun WeatherLayout(weather: WeatherViewData?, color: Color = MaterialTheme.getAppColors().primary) {

    // Returning early emits no composable at all, so the caller's layout gets no empty column or
    // spacers while weather data is absent.
    if (weather == null)
        return

    val textStyle = MaterialTheme.getSharedTypography().bodyLarge

    Column {
        // The icon is drawn only when a resource id is present; otherwise the description becomes
        // the first row.
        weather.iconRes?.let {
            // The tint overrides the drawable's own colors so the icon matches the text color
            // passed in.
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color)
            )
        }

        AutoSizeText(
            weather.description,
            color = color,
            style = textStyle
        )

        // Fixed 8dp gaps separate the text rows; no gap is inserted between the icon and the
        // description.
        Spacer(Modifier.height(8.dp))

        AutoSizeText(
            weather.wind,
            color = color,
            style = textStyle
        )

        Spacer(Modifier.height(8.dp))

        AutoSizeText(
            weather.temperature,
            color = color,
            style = textStyle
        )
    }
}

@Preview
@Composable
private fun WeatherLayoutPreview() {
    WeatherLayout(
        WeatherViewData(
            R.drawable.w119,
            "Partly Cloudy",
            "Wind: SW 3.0 mph",
            "High/Low: 88/58F"
        )
    )
}
