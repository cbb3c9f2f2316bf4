/*
 * Draws the three layers of the spin wheel: a ring of blinking lights, the coloured slices, and
 * the slice labels. Each layer takes the same rotation, sweep and progress, so slices and labels
 * stay aligned while the wheel turns. As progress goes from 0 to 1, the slices and labels dim by
 * up to DIMMED and the lights become fully lit. Each layer draws its content last inside its own
 * Box, which is how the layers nest.
 */
package com.evsara.shared.presentation.ui.yards.spin.views.wheel

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import kotlin.math.cos
import kotlin.math.sin

/**
 * The ring around the wheel. Its lights blink with a period of [duration] milliseconds while the
 * wheel turns and stay lit once [progress] shows the result.
 */
@Composable
internal fun SpinWheelFrame(
    size: Dp,
    width: Dp,
    duration: Long,
    progress: Float,
    content: @Composable BoxScope.() -> Unit
) {
    val ringColor = MaterialTheme.getAppColors().primary
    val lightColor = MaterialTheme.getAppColors().accent
    // Alpha swings from 0.3 to 1 and back, taking duration ms each way. The duration is coerced to
    // at least 1 so that tween always gets a positive length.
    val blink by rememberInfiniteTransition(label = "frame").animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(duration.toInt().coerceAtLeast(1)), RepeatMode.Reverse),
        label = "lights"
    )
    Box(modifier = Modifier.size(size), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val stroke = width.toPx()
            // The ring's centre line sits half a stroke inside the edge so the whole stroke fits
            // the canvas. For example, a 280 dp canvas with a 16 dp stroke gives a radius of 132
            // dp.
            val radius = (this.size.minDimension - stroke) / 2f
            drawCircle(color = ringColor, radius = radius, style = Stroke(width = stroke))
            val lights = LIGHT_COUNT
            repeat(lights) { i ->
                val a = Math.toRadians(i * 360.0 / lights)
                // The lights sit on the ring's centre line, evenly spaced and starting at 3
                // o'clock; with 16 lights each is 22.5° from the next. Taking maxOf with progress
                // keeps them fully lit once progress reaches 1. Each light's diameter is half the
                // stroke.
                drawCircle(
                    color = lightColor.copy(alpha = maxOf(blink, progress)),
                    radius = stroke / 4f,
                    center = Offset(center.x + radius * cos(a).toFloat(), center.y + radius * sin(a).toFloat())
                )
            }
        }
        // The content is drawn over the ring, centred.
        content()
    }
}

/** The slices, [sweep] degrees each from [rotation], coloured in turn from [pieColors]. */
@Composable
internal fun SpinWheelPies(
    width: Dp,
    rotation: Float,
    sweep: Float,
    pieCount: Int,
    pieColors: List<Color>,
    progress: Float,
    content: @Composable BoxScope.() -> Unit
) {
    // The circular clip also clips the content, such as labels that reach past the rim.
    Box(
        modifier = Modifier.size(width).clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Colours cycle by index, so with two colours neighbouring slices alternate, and an
            // empty palette falls back to gray. Slice 0 starts at rotation. At full progress,
            // alpha drops to 1 - 0.4 = 0.6.
            repeat(pieCount) { i ->
                drawArc(
                    color = if (pieColors.isEmpty()) Color.Gray else pieColors[i % pieColors.size],
                    startAngle = rotation + i * sweep,
                    sweepAngle = sweep,
                    useCenter = true,
                    alpha = 1f - progress * DIMMED
                )
            }
        }
        content()
    }
}

/** Each slice's content, turned to the middle of its slice and placed towards the rim. */
@Composable
internal fun SpinWheelContent(
    width: Dp,
    rotation: Float,
    sweep: Float,
    pieCount: Int,
    progress: Float,
    content: @Composable (BoxScope.(index: Int) -> Unit)
) {
    // The whole label layer fades with progress by the same amount as the slices.
    Box(modifier = Modifier.size(width).alpha(1f - progress * DIMMED), contentAlignment = Alignment.Center) {
        // Each box is turned by the slice's middle angle plus 90°. The extra 90° moves the top
        // centre, which starts at -90°, onto that middle. For example, with 4 slices at rotation
        // 0, slice 1 has its middle at 135°; its box turns 225°, and -90 + 225 = 135.
        repeat(pieCount) { i ->
            Box(
                modifier = Modifier.size(width).rotate(rotation + i * sweep + sweep / 2f + 90f),
                contentAlignment = Alignment.TopCenter
            ) {
                // A half-width square at the top places the label between the rim and the centre.
                Box(modifier = Modifier.size(width / 2, width / 2), contentAlignment = Alignment.Center) {
                    content(i)
                }
            }
        }
    }
}

/**
 * The number of lights around the ring.
 */
private const val LIGHT_COUNT = 16
/**
 * The share of opacity taken from slices and labels at full progress.
 */
private const val DIMMED = 0.4f
