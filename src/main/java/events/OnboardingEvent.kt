/*
 * Empty stands for no pending event, so a holder can reset to it after handling instead of using
 * null. The navigation variants carry what the next screen needs, and the code or facility may be
 * null.
 */
package events

import app.signon.state.ResendCodeViewData
import login.LoginActionType

/**
 * What the sign-on code screen does next; held until the screen acknowledges it.
 */
sealed interface OnboardingEvent {
    data object Empty : OnboardingEvent
    data object SendCodeRequest : OnboardingEvent
    data class NavigateCreateAccount(val email: String, val code: String?) : OnboardingEvent
    data class NavigatePassword(val facility: String) : OnboardingEvent
    data class NavigateSignIn(val email: String, val action: LoginActionType, val facility: String?) : OnboardingEvent
    data class ResendCode(val data: ResendCodeViewData) : OnboardingEvent
}
