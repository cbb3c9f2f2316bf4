/*
 * Models referral states as a closed set: Copy and Share carry message text, Revoked an alert,
 * RevokeConfirmation a loading flag.
 */
package referral

import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi

sealed interface ReferralState {
    data object Idle : ReferralState
    data class Copy(val message: String): ReferralState
    data class Share(val message: String): ReferralState
    data object Settings : ReferralState
    data class Revoked(val alertUI: AlertUi) : ReferralState
    data class RevokeConfirmation(val isLoading: Boolean) : ReferralState
}
