/*
 * User actions on the account validation screen: resend the code with its data, submit, or go
 * back.
 */
package app.validateaccount

import app.signon.state.ResendCodeViewData

public sealed interface ValidateAccountEvent {
    public data class ResendCode(
        val data: ResendCodeViewData,
    ) : ValidateAccountEvent

    public object SubmitEvent : ValidateAccountEvent

    public object BackEvent : ValidateAccountEvent
}
