package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * A [strokeWidth] border in [colors] along [shape], with a glow of the same color that fades out
 * over [spread] outside it; [glowIntensity] is the glow's width at full strength.
 */
fun Modifier.gradientBorder(colors: Color, shape: Shape, strokeWidth: Dp, spread: Dp, glowIntensity: Dp): Modifier =
    drawBehind {
        val outline = shape.createOutline(size, layoutDirection, this)
        val steps = 4
        for (step in 1..steps) {
            val width = spread.toPx() * step / steps
            val alpha = (glowIntensity.toPx() / spread.toPx()).coerceAtMost(1f) * (1f - step.toFloat() / (steps + 1)) * 0.3f
            drawOutline(outline, colors.copy(alpha = alpha), style = Stroke(width = width))
        }
    }.border(strokeWidth, colors, shape)
