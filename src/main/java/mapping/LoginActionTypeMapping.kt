/*
 * Two exhaustive whens translate a LoginActionType into the analytics step and flow. With no else
 * branch, a new LoginActionType fails to compile until both mappings cover it.
 */
package mapping

import analytics.EventParam.Account.AccountStatusParam.AccountStep
import analytics.EventParam.Account.FlowParam.AuthFlow
import login.LoginActionType

/**
 * The account status that analytics reports for a login action.
 */
fun LoginActionType.statusFor(): AccountStep = when (this) {
    LoginActionType.CREATE_ACCOUNT -> AccountStep.CREATE_ACCOUNT
    LoginActionType.VALIDATE_EMAIL_OR_CREATE_ACCOUNT -> AccountStep.VALIDATE_EMAIL_OR_CREATE_ACCOUNT
    // The step name drops "CREATE": this action reports VALIDATE_EMAIL_OR_PASSWORD.
    LoginActionType.VALIDATE_EMAIL_OR_CREATE_PASSWORD -> AccountStep.VALIDATE_EMAIL_OR_PASSWORD
    LoginActionType.SIGN_IN -> AccountStep.SIGN_IN
}

/**
 * The auth flow that analytics reports: new accounts sign up, existing ones without a password
 * validate, the rest sign in.
 */
fun LoginActionType.flowFor(): AuthFlow = when (this) {
    // Both account-creating actions report the same SIGN_UP flow.
    LoginActionType.CREATE_ACCOUNT, LoginActionType.VALIDATE_EMAIL_OR_CREATE_ACCOUNT -> AuthFlow.SIGN_UP
    LoginActionType.VALIDATE_EMAIL_OR_CREATE_PASSWORD -> AuthFlow.VALIDATE
    LoginActionType.SIGN_IN -> AuthFlow.SIGN_IN
}
