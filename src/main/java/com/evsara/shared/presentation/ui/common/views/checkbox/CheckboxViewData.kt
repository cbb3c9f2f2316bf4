/*
 * Holds the five colors that CheckboxLayout chooses between by checked state, plus the checkmark
 * tint.
 */
package com.evsara.shared.presentation.ui.common.views.checkbox

import androidx.compose.ui.graphics.Color

data class CheckboxViewData(
    val checkedBgColor: Color,
    val uncheckedBgColor: Color,
    val checkedBorderColor: Color,
    val uncheckedBorderColor: Color,
    val checkmarkColor: Color
)
