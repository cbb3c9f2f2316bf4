/*
 * Tracks loading as initial, failed, or in progress with a description text.
 */
package ui.state

sealed interface LoadState {
    data object Initial : LoadState
    data object Failed : LoadState
    data class Loading(val description: String) : LoadState
}
