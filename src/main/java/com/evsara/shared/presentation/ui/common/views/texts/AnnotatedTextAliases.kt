package com.evsara.shared.presentation.ui.common.views.texts

import androidx.compose.ui.unit.TextUnit

/** The text with its shifted part set in the smaller size (for example a time with "PM"). */
fun annotatedText(data: BaselineShiftTextViewData, annotatedFontSize: TextUnit) =
    buildAnnotatedString(data, annotatedFontSize)
