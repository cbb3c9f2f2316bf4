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

import iconset.IconSet
import icons.visibilityOffIcon
import icons.visibilityOnIcon

/**
 * Stateless: the caller owns both the text and the visibility flag, so toggling only works if
 * onVisibilityChange feeds a new passwordVisible back in.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onChange: (String) -> Unit,
    passwordVisible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
    supportingText: String?,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions? = KeyboardActions.Default,
) {
    // Width is always forced to fill the parent, after any caller modifier.
    UnderlinedTextField(
        modifier = modifier.fillMaxWidth(),
        value = value,
        onValueChange = onChange,
        label = label,
        trailingIcon = {
            IconButton(onClick = { onVisibilityChange(!passwordVisible) }) {
                // Shows the icon for the action a tap performs: the "off" icon while text is
                // visible.
                Icon(
                    if (passwordVisible) IconSet.Style.visibilityOffIcon() else IconSet.Style.visibilityOnIcon(),
                    contentDescription = null,
                )
            }
        },
        supportingText = supportingText,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Password,
            imeAction = imeAction,
        ),
        keyboardActions = keyboardActions,
    )
}
