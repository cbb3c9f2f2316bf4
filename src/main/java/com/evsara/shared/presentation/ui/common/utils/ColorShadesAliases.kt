package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.ui.graphics.Color

/** [color] lightened by [factor]. */
fun lightenColor(color: Color, factor: Float): Color = color.lightenColor(factor)
