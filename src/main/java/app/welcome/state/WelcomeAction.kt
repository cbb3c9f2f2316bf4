/*
 * A sealed set of results, so an exhaustive when must handle all four; two of them carry a
 * LoginAction.
 */
package app.welcome.state

import login.LoginAction

sealed interface WelcomeAction {

	object NoOp : WelcomeAction

	data class ToSignOn(
		val email: String,
		val loginAction: LoginAction
	) : WelcomeAction

	data class ShareAccountNote(
		val facilityName: String,
		val loginAction: LoginAction,
	) : WelcomeAction

	object ToNewPassword : WelcomeAction
}
