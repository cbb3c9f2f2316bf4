/*
 * Immutable form state for changing a password: both fields start empty and hidden and the button
 * starts disabled, so updates go through copy.
 */
package changepassword

import app.checkout.model.InputFieldViewData

data class ChangePasswordViewState(
    val oldPassword: InputFieldViewData = InputFieldViewData(""),
    val isOldPasswordVisible: Boolean = false,
    val newPassword: InputFieldViewData = InputFieldViewData(""),
    val isNewPasswordVisible: Boolean = false,
    val isButtonEnabled: Boolean = false
)
