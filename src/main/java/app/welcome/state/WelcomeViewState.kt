/*
 * Immutable state in which the email input starts empty and the facility defaults to
 * defaultFacility() at construction.
 */
package app.welcome.state

import app.checkout.model.InputFieldViewData
import app.config.defaultFacility

data class WelcomeViewState(
	val email: InputFieldViewData = InputFieldViewData(value = ""),
	val facility: String = defaultFacility(),
)
