package com.evsara.shared.presentation.ui.common.views.textfields

/**
 * Text content, either plain or with a caret offset in selection.
 */
sealed class TextFieldContent(open val value: String) {

    data class Value(
        override val value: String,
    ) : TextFieldContent(value)

    data class TextFieldValue(
        override val value: String,
        val selection: Int,
    ) : TextFieldContent(value)
}
