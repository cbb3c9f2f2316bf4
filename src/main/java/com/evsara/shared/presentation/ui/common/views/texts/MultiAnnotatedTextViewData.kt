/*
 * Holds a text and a list of its parts, empty by default, exposed as read-only values.
 */
package com.evsara.shared.presentation.ui.common.views.texts

data class MultiAnnotatedTextViewData(
    private val text: String,
    private val annotatedParts: List<String> = listOf(),
) {
    val textValue: String
        get() = text

    val annotatedPartsValue: List<String>
        get() = annotatedParts
}
