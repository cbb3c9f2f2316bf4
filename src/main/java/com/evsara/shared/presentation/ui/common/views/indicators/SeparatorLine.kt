/*
 * Provides 1 dp divider lines filled with a theme color by default: the horizontal one stretches
 * across the available width, and the vertical one runs down the available height.
 */
package com.evsara.shared.presentation.ui.common.views.indicators

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.theme.ThemeColor5

@Composable
fun HorizontalSeparatorLine(
    modifier: Modifier = Modifier,
    color: Color = ThemeColor5
) {
    // The caller's modifiers are applied before the fixed size and background, so any padding the
    // caller passes sits outside the colored line.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color)
    )
}


@Composable
fun VerticalSeparatorLine(
    modifier: Modifier = Modifier,
    color: Color = ThemeColor5
) {
    Box(
        modifier = modifier.fillMaxHeight()
            .width(1.dp).background(color)
    )
}
