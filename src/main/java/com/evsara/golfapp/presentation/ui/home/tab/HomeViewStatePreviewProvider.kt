/*
 * Supplies five sample home tab states for Compose previews. They run from a full state with
 * weather and a list of tee time deals, through states with empty deal lists or no deals at all,
 * to one with neither weather nor deals. The deal samples take the first value of other preview
 * providers for their days and their deal list.
 */
package com.evsara.golfapp.presentation.ui.home.tab

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.screen.state.HomeViewState
import app.midazo.deals.FacilityMidaZoDealsViewData
import app.weather.WeatherViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.date.DateItemSource
import com.evsara.shared.presentation.ui.vellevex.list.views.MidaZoListPreviewProvider

/**
 * Provides sample [HomeViewState] instances for previewing
 * different rendering states of the home tab.
 */
class HomeViewStatePreviewProvider : PreviewParameterProvider<HomeViewState> {

    /**
     * The getter runs on every read, so each read builds a new sequence with new state objects.
     * States two and five differ only in title and in days, which comes from DateItemSource in
     * state two and is empty in state five, so together they separate a missing day strip from a
     * missing deal list. State four leaves facilityName at its default. Every sample with deals
     * sets selectedDayPosition to 0 and selectedFilterName to All, so state five pairs position 0
     * with an empty days list.
     */
    override val values: Sequence<HomeViewState>
        get() = sequenceOf(
            // 1. With tee time deals
            HomeViewState(
                facilityName = "Maple Ridge Links",
                weather = WeatherViewData(
                    iconRes = R.drawable.w119,
                    description = "Partly Cloudy",
                    wind = "Wind: SW 3.0 mph",
                    temperature = "High/Low: 88/58F",
                ),
                velleVex = FacilityMidaZoDealsViewData(
                    days = DateItemSource().values.first(),
                    selectedDayPosition = 0,
                    title = "Today",
                    date = "15 AUG",
                    velleVex = MidaZoListPreviewProvider().values.first(),
                    selectedFilterName = "All",
                ),
            ),

            // 2. Daily deals without tee times
            HomeViewState(
                facilityName = "Maple Ridge Links",
                weather = WeatherViewData(
                    iconRes = R.drawable.w119,
                    description = "Partly Cloudy",
                    wind = "Wind: SW 3.0 mph",
                    temperature = "High/Low: 88/58F",
                ),
                velleVex = FacilityMidaZoDealsViewData(
                    days = DateItemSource().values.first(),
                    selectedDayPosition = 0,
                    title = "Daily Deals",
                    date = "15 AUG",
                    velleVex = emptyList(),
                    selectedFilterName = "All",
                ),
            ),

            // 3. Loading without deals
            HomeViewState(
                facilityName = "Maple Ridge Links",
                weather = WeatherViewData(
                    iconRes = R.drawable.w119,
                    description = "Partly Cloudy",
                    wind = "Wind: SW 3.0 mph",
                    temperature = "High/Low: 88/58F",
                ),
                velleVex = null,
            ),

            // 4. Empty state
            HomeViewState(
                weather = null,
                velleVex = null,
            ),

            // 5. Deals without days or tee times
            HomeViewState(
                facilityName = "Maple Ridge Links",
                weather = WeatherViewData(
                    iconRes = R.drawable.w119,
                    description = "Partly Cloudy",
                    wind = "Wind: SW 3.0 mph",
                    temperature = "High/Low: 88/58F",
                ),
                velleVex = FacilityMidaZoDealsViewData(
                    days = emptyList(),
                    selectedDayPosition = 0,
                    title = "Today",
                    date = "15 AUG",
                    velleVex = emptyList(),
                    selectedFilterName = "All",
                ),
            ),
        )
}
