/*
 * Holds a text and the part of it to emphasize, exposing both through read-only getters.
 */
package com.evsara.shared.presentation.ui.common.views.texts

data class AnnotatedTextViewData(
    private val text: String,
    private val annotatedPart: String = "",
) {
    val rawText: String
        get() = text

    val annotatedPartValue: String
        get() = annotatedPart
}
