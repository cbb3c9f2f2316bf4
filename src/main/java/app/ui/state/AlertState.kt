/*
 * Tracks which state an alert is in; only Error carries data, an AlertUi to show.
 */
package app.ui.state

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

sealed interface AlertState {
    data class Error(val alertUI: AlertUi) : AlertState
    object Loading : AlertState
    object Empty : AlertState
    object Success : AlertState
    object Dismissed : AlertState
}
