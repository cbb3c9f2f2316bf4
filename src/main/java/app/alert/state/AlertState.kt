package app.alert.state

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

sealed class AlertState {
    object Idle : AlertState()
    /**
     * Success may carry no alert, while Error always carries one.
     */
    data class Success(val alertUI: AlertUi? = null) : AlertState()
    data class Error(val alertUI: AlertUi) : AlertState()
    object Dismissed : AlertState()

    /** Show and Dismiss name the Error and Dismissed states from the caller's side. */
    companion object {
        fun Show(alertUI: AlertUi): AlertState = Error(alertUI)
        val Dismiss: AlertState get() = Dismissed
    }
}
