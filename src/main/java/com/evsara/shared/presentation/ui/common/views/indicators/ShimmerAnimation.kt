/*
 * Adds an animated shimmer background to a composable: a diagonal linear gradient whose end point
 * oscillates, painted in a chosen shape. Each Modifier helper here ends up in the shimmer modifier
 * that takes enabled, color and shape. That modifier builds the animation inside composed, so each
 * element gets its own remembered transition.
 */
package com.evsara.shared.presentation.ui.common.views.indicators

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.ui.common.theme.ThemeColor5

/**
 * Always enabled; only the corner radius and the color vary.
 */
fun Modifier.roundedShimmer(
    color :  Color = ThemeColor5,
    shapeRadius : Dp = 20.dp,
): Modifier = shimmer(
    true,
    color,
    RoundedCornerShape(shapeRadius)
)

fun Modifier.shimmer(
    enabled: Boolean = true,
    color: Color = ThemeColor5,
    shape : Shape = RectangleShape ,
): Modifier =
    composed {
    // When disabled, the modifier comes back unchanged and no transition is created.
    if (!enabled) return@composed this

    // Create an infinite animation that goes from 0 to 1000
    val transition = rememberInfiniteTransition()
    // With Reverse mode the value eases up to 1000 over 1200 ms and then back down, so one full
    // back-and-forth sweep takes 2400 ms.
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        )
    )

    // Create a linear gradient that moves diagonally
    val shimmerColors = shimmerGradientColors(color)
    // The gradient runs from a fixed (10, 10) to (offset, offset), so the band stretches and
    // shrinks along the diagonal as offset moves.
    background(
        brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(10f, 10f),
            end = Offset(offset, offset)
        ),
        shape = shape
    )
}

/**
 * Three stops, strong at both ends and faint in the middle, form the lighter band that travels
 * with the gradient.
 */
fun shimmerGradientColors(color: Color): List<Color> = listOf(
        color.copy(alpha = 0.9f),
        color.copy(alpha = 0.2f),
        color.copy(alpha = 0.9f)
)

/** A shimmering placeholder in the shape of what is still loading. */
fun Modifier.shimmerPlaceholder(shape: Shape = RectangleShape): Modifier = shimmer(shape = shape)

/** A shimmering block that stands in for content while it loads. */
fun Modifier.shimmerEffect(): Modifier = shimmer()

/** A shimmering background in [shape]. */
fun Modifier.shimmerBackground(shape: Shape = RectangleShape): Modifier = shimmer(shape = shape)

/** A shimmering block with corners rounded by [cornerRadius]. */
fun Modifier.shimmer(cornerRadius: Dp): Modifier = shimmer(shape = RoundedCornerShape(cornerRadius))
