/*
 * Of the CscState cases, only Success carries data: an AddCardResult and an optional AlertUi.
 */
package app.payment2

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

sealed interface CscState {
    data object CscInfo : CscState

    data object Idle : CscState

    data class Success(
        val alertUI: AlertUi?,
        val result: AddCardResult,
    ) : CscState
}
