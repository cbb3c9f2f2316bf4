/*
 * The loading events are singletons without data, while ShowAlert carries the AlertUi to present.
 */
package events

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

/** One-off screen events: the loading overlay shown and hidden, and an alert. */
sealed interface CommonUiEvent {
    data object ShowLoading : CommonUiEvent
    data object HideLoading : CommonUiEvent
    data class ShowAlert(val alert: AlertUi) : CommonUiEvent
}
