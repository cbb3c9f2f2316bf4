/*
 * Immutable snapshot of what the home screen shows. Every field has a default of null, empty or
 * false, so a no-argument instance is a blank screen. Screens produce new states with copy().
 */
package app.screen.state

import app.midazo.deals.FacilityMidaZoDealsViewData
import app.weather.WeatherViewData

data class HomeViewState(
    val facilityName: String? = null,
    val image: String = "",
    val weather: WeatherViewData? = null,
    val velleVex: FacilityMidaZoDealsViewData? = null,
    val notificationCount: String? = null,
    val chatMessageCount: String? = null,
    val hasScoring: Boolean = false,
    val requiresValidation: Boolean = false,
    val isChatAvailable: Boolean = false,
    val isYardsAvailable: Boolean = false,
    val spinDescription: String = "",
    val activeGiveawaysCount: Int? = null,
)
