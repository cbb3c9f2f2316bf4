/*
 * Draws a horizontal progress bar split into equal segments with fixed gaps. One Canvas calls
 * drawSegments twice with pixel sizes: first at full progress in the track color, then at the real
 * progress in the main color, which paints the fill over the track.
 */
package com.evsara.shared.presentation.ui.common.views.indicators

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import kotlin.ranges.coerceAtMost

private const val trackAlpha = 0.25f
private val defaultStrokeWidth = 4.dp
private val defaultSegmentGap = 8.dp

@Composable
fun SegmentedProgressIndicator(
    progress: Float,
    segments: Int,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.getAppColors().themePrimaryColor,
    trackColor: Color = color.copy(alpha = trackAlpha),
    strokeWidth: Dp = defaultStrokeWidth,
    segmentGap: Dp = defaultSegmentGap
) {
    val density = LocalDensity.current
    val segmentGapPx = with(density) { segmentGap.toPx() }
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    // The canvas is exactly one stroke tall and spans the full width.
    Canvas(
        modifier = modifier.progressSemantics(progress).fillMaxWidth().height(strokeWidth).focusable()
    ) {
        // Full track first, then the filled part on top of it
        drawSegments(1f, trackColor, strokeWidthPx, segments, segmentGapPx)
        drawSegments(progress, color, strokeWidthPx, segments, segmentGapPx)
    }
}

private fun DrawScope.drawSegments(
    progress: Float,
    color: Color,
    strokeWidth: Float,
    segments: Int,
    segmentGap: Float
) {
    // Example: a width of 100 with 4 segments and a gap of 8 leaves 76 px, so each segment is 19
    // px wide.
    val availableWidth = size.width - (segments - 1) * segmentGap
    val segmentWidth = availableWidth / segments
    // The fill length is the fractional bar length plus one gap per completed segment: progress
    // 0.6 gives 4 × 0.6 = 2.4, so 45.6 + 2 × 8 = 61.6.
    val totalProgressWidth = (segmentWidth * segments * progress) + (segmentGap * (segments * progress).toInt())

    for (i in 0 until segments) {
        val startX = i * (segmentWidth + segmentGap)
        val endX = startX + segmentWidth
        // Segments start at 0, 27, 54 and 81, so the first two draw whole and the third is clamped
        // at 61.6.
        if (startX < totalProgressWidth) {
            drawLine(
                color = color,
                start = Offset(startX, 0f),
                end = Offset(endX.coerceAtMost(totalProgressWidth), 0f),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Butt
            )
        }
    }
}
