package com.evsara.shared.presentation.ui.app.state

/**
 * Update states come first so the UI can tell optional from mandatory.
 */
sealed interface AppState {
    /**
     * Update available / optional
     */
    data object UpdateAvailable : AppState
    /**
     * Update required / mandatory
     */
    data object UpdateRequired : AppState

    data object Idle : AppState
}
