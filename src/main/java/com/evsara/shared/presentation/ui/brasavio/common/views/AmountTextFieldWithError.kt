/*
 * Adapts the argument names the pay and send screens use to UnderlinedTextField. text defaults to
 * value and errorFieldViewData defaults to errorMessage, so a caller can pass either name. The
 * field gets a decimal keyboard with a Done action and no clear button.
 */
package com.evsara.shared.presentation.ui.brasavio.common.views

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.evsara.shared.presentation.ui.common.views.textfields.TextFieldContent
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField

/**
 * The amount field as the pay and send screens call it: the hint is the field's label and the
 * error text shows under it. Callers that leave out enabled (the tip and send amounts) expect the
 * field to take input, so here it is enabled unless told otherwise.
 */
@Composable
fun AmountTextField(
    hint: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    value: String = "",
    text: String = value,
    errorMessage: String? = null,
    errorFieldViewData: String? = errorMessage,
    enabled: Boolean = true
) {
    // The text is passed with text.length, the index just past its last character; for "12.5" that
    // is 4.
    UnderlinedTextField(
        value = TextFieldContent.SelectedTextContent(text, text.length),
        onValueChange = onValueChange,
        labelText = hint,
        enabled = enabled,
        modifier = modifier,
        error = errorFieldViewData,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        showClearButton = false
    )
}
