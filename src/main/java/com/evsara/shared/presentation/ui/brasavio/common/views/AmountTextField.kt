/*
 * Renders a money amount as an underlined text field with a decimal keyboard, a Done action and no
 * clear button. The text and its length go to UnderlinedTextField, and each edit is sent back
 * through onValueChange.
 */
package com.evsara.shared.presentation.ui.brasavio.common.views

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.evsara.shared.presentation.ui.common.views.textfields.TextFieldContent
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField

@Composable
fun AmountTextField(
    value: String,
    labelText: String,
    onValueChange: (String) -> Unit,
    placeholder: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = false
) {
    UnderlinedTextField(
        value = TextFieldContent.SelectedTextContent(value, value.length),
        onValueChange = onValueChange,
        labelText = labelText,
        enabled = enabled,
        modifier = modifier,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        showClearButton = false
    )
}
