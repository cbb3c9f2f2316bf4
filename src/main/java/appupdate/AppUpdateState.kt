/*
 * Closed set of states for an app update flow, so a when over them stays exhaustive.
 */
package appupdate

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

sealed interface AppUpdateState {
    /**
     * The only state carrying data: the alert to show the user.
     */
    data class AppUpdateError(val alertUI: AlertUi) : AppUpdateState
    data object AppUpdateIdle : AppUpdateState {
        override fun toString() = "Idle"
    }

    data object AppUpdated : AppUpdateState {
        override fun toString() = "AppUpdated"
    }

    data object OpenStore : AppUpdateState {
        override fun toString() = "OpenStore"
    }
}
