/*
 * Facility screen state is either Loading or Data; in Data, weather and details can each be null,
 * and a flag marks the contact button as loading.
 */
package app.facility

import app.weather.WeatherViewData

sealed interface FacilityUiState {
    data object Loading : FacilityUiState

    data class Data(
        val weather: WeatherViewData?,
        val details: FacilityDetailsViewData?,
        val isContactBtnLoading: Boolean,
    ) : FacilityUiState
}
