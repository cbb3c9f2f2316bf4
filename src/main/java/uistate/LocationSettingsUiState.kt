/*
 * Each state is a singleton object carrying no data, so a when over this interface covers three
 * branches and needs no else.
 */
package uistate

/**
 * What the location settings layout shows: Initial until the location permission is granted, then
 * nothing. Dismissed is the user going on without location.
 */
sealed interface LocationSettingsUiState {
    object Initial : LocationSettingsUiState

    object Enabled : LocationSettingsUiState

    object Dismissed : LocationSettingsUiState
}
