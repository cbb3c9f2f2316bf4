/*
 * Groups the background, main text and secondary text colors for a date picker.
 */
package com.evsara.shared.presentation.ui.common.views.date

import androidx.compose.ui.graphics.Color

data class DatePickerColors(
    val backgroundColor: Color,
    val mainTextColor: Color,
    val secondaryTextColor: Color
)
