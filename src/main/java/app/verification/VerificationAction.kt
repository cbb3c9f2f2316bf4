/*
 * One-shot outcomes of the verification screen, covering navigation back, code sending progress, a
 * resend carrying its view data, and success.
 */
package app.verification

import app.signon.state.ResendCodeViewData

sealed interface VerificationAction {
    data object Idle : VerificationAction

    data object Back : VerificationAction

    data object BackToEditProfile : VerificationAction

    data object SendCodeLoading : VerificationAction

    data class ResendCode(val data: ResendCodeViewData) : VerificationAction

    data object Success : VerificationAction
}
