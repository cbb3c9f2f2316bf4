/*
 * Email update screen state, starting with an empty field and Next disabled.
 */
package email

import app.checkout.model.InputFieldViewData

data class EmailUpdateViewState(
    val emailField: InputFieldViewData = InputFieldViewData(""),
    val isNextEnabled: Boolean = false
)
