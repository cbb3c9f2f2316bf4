/*
 * Outcomes of the new-password flow: Idle and Dismissed carry no data, while Success carries the
 * alert to show, the email, the login action type and an optional facility name.
 */
package app.login.state

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import login.LoginActionType

// Side effects for new password
sealed interface NewPasswordSideEffect {
    object Idle : NewPasswordSideEffect

    object Dismissed : NewPasswordSideEffect

    data class Success(
        val alertUI: AlertUi,
        val email: String,
        val loginActionType: LoginActionType,
        val facilityName: String?
    ) : NewPasswordSideEffect
}
