/*
 * Draws a row of three circular dots whose opacity pulses in a staggered wave while animated is
 * true. Each dot's alpha lives in remembered state that its own LaunchedEffect drives with an
 * endlessly reversing tween between 1 and 0.2. Those values are read during composition, so each
 * animation frame recomposes the row. When animated turns false, the effects restart and return at
 * once, leaving every alpha at its last value (0 if it never ran).
 */
package com.evsara.shared.presentation.ui.common.views.indicators

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LoadingIndicatorDots(
    animated: Boolean,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    dotSpacing: Dp = DotSpacing,
    dotSize: Dp = 12.dp,
) {
    val alphaValues = mutableListOf<Float>()

    for (i in 0 until DotCount) {
        // remember is called inside a loop, which works only because DotCount is constant, so each
        // composition makes the same calls in the same order.
        val alphaValue: MutableState<Float> = remember { mutableStateOf(0f) }

        LaunchedEffect(animated) {
            if (!animated) {
                return@LaunchedEffect
            }
            // Start offsets are i times 200 ms, so dots begin at 0, 200 and 400 ms. Each 600 ms
            // leg then reverses, giving a full 1 → 0.2 → 1 cycle of 1200 ms.
            animate(
                initialValue = 1f,
                targetValue = 0.2f,
                initialVelocity = 0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(AnimationDuration),
                    repeatMode = RepeatMode.Reverse,
                    initialStartOffset = StartOffset(i * DotStaggerDelay),
                )
            ) { value: Float, velocity: Float ->
                alphaValue.value = value
            }
        }

        // Reading .value here subscribes this composable to the state.
        alphaValues.add(alphaValue.value)
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        alphaValues.forEachIndexed { index, dotAlpha ->
            val paddingStart = if (index == 0) 0.dp else dotSpacing
            // Inner dots get dotSpacing on both sides, so the gap between neighbours is twice
            // dotSpacing: 10.dp with the default.
            val paddingEnd = if (index == alphaValues.size - 1) 0.dp else dotSpacing

            LoadingDot(
                color = color,
                modifier = Modifier
                    .padding(start = paddingStart, end = paddingEnd)
                    .height(dotSize)
                    .aspectRatio(1f)
                    .graphicsLayer {
                        alpha = dotAlpha
                    },
            )
        }
    }
}

/**
 * Sizing comes entirely from the caller's modifier.
 */
@Composable
private fun LoadingDot(
    color: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color = color),
    )
}

private const val DotCount = 3
/**
 * Both values are in milliseconds.
 */
private const val AnimationDuration = 600
private const val DotStaggerDelay = 200
private val DotSpacing = 5.dp
