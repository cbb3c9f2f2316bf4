package app.login.state

import app.checkout.model.InputFieldViewData

// Data class for state
data class NewPasswordViewState(
    val newPassword : InputFieldViewData = InputFieldViewData(""),
    val isNewPasswordVisible : Boolean = false,
    val confirmedPassword : InputFieldViewData = InputFieldViewData(""),
    val isConfirmedPasswordVisible : Boolean = false
)
