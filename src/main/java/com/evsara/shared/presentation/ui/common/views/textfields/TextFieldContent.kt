/*
 * Holds text field content as either plain text or text with an integer selection offset.
 */
package com.evsara.shared.presentation.ui.common.views.textfields

/**
 * Because the class is sealed, a when over it can cover both subclasses completely.
 */
sealed class TextFieldContent(open val text: String) {

    data class PlainTextContent(
        override val text: String,
    ) : TextFieldContent(text)

    data class SelectedTextContent(
        override val text: String,
        val selection: Int,
    ) : TextFieldContent(text)
}
