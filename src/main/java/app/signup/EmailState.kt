/*
 * Sign-up email step state: Initial holds the input field, empty by default, and whether Next is
 * enabled, false by default; Completed ends the step.
 */
package app.signup

import app.checkout.model.InputFieldViewData

sealed class EmailState {
    data class Initial(
        val email: InputFieldViewData = InputFieldViewData(""),
        val isNextEnabled: Boolean = false,
    ) : EmailState()

    object Completed : EmailState()
}
