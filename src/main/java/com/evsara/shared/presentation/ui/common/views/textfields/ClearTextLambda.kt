/*
 * Turns a callback that takes text and a selection into a no-argument action that clears the
 * field.
 */
package com.evsara.shared.presentation.ui.common.views.textfields

private class ClearTextLambda(
    private val onValueChange: (TextFieldContent.SelectedTextContent) -> Unit,
) : () -> Unit {
    override fun invoke() = clearText()

    private fun clearText() {
        // Sends empty text with the selection at offset 0.
        onValueChange(
            TextFieldContent.SelectedTextContent(
                text = "",
                selection = 0,
            ),
        )
    }
}
