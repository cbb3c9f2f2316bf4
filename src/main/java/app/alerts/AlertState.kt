/*
 * Alert states; only InvalidCode carries data, the AlertUi to display.
 */
package app.alerts

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

sealed interface AlertState {
    object Hidden : AlertState
    data class InvalidCode(val alertUI: AlertUi) : AlertState
    object Loading : AlertState
    object Idle : AlertState
}
