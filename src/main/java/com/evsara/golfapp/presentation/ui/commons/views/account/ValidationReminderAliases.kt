package com.evsara.golfapp.presentation.ui.commons.views.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The validation reminder with [message] as its description. */
@Composable
fun AccountValidationRequiredLayout(modifier: Modifier = Modifier, message: String, onClick: () -> Unit) =
    AccountValidationRequiredLayout(modifier = modifier, description = message, onValidateClick = onClick)
