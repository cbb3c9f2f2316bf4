package com.evsara.shared.presentation.ui.common.views.texts

/** A text with a part drawn shifted off its baseline (a price's cents, a time's AM/PM). */
data class BaselineShiftTextViewData(
    val mainTextProperty: String,
    val shiftedTextProperty: String,
    val endTextProperty: String? = null,
)
