/*
 * Builds a password input on top of UnderlinedTextField. The caller's isVisible flag decides both
 * the trailing icon and whether the characters are masked, and the trailing eye button asks the
 * caller to flip that flag. The error message goes in as supporting text. The keyboard is set to
 * the password type and uses the caller's IME action.
 */
package com.evsara.shared.presentation.ui.common.views.textfields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff

/**
 * Stateless: the caller owns both the text and the visibility flag, so toggling only works if
 * onVisibilityChange feeds a new isVisible back in.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    isVisible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
    errorMessage: String?,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions? = KeyboardActions.Default,
) {
    // fillMaxWidth is added after the caller's modifier. If keyboardActions is null, it falls back
    // to KeyboardActions.Default.
    UnderlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        label = label,
        trailingIcon = {
            IconButton(onClick = { onVisibilityChange(!isVisible) }) {
                // The icon shows the state a tap will switch to: VisibilityOff while the text is
                // shown, Visibility while it is masked.
                Icon(
                    if (isVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = null,
                )
            }
        },
        supportingText = errorMessage,
        visualTransformation = if (isVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Password,
            imeAction = imeAction,
        ),
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
    )
}
