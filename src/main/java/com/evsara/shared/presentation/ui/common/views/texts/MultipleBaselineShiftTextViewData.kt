/*
 * Holds a text and a required list of strings, exposed through read-only getter properties.
 */
package com.evsara.shared.presentation.ui.common.views.texts

data class MultipleBaselineShiftTextViewData(
    private val text: String,
    private val shiftedTexts: List<String>,
) {
    val textValue: String
        get() = text

    val shiftedTextsValue: List<String>
        get() = shiftedTexts
}
