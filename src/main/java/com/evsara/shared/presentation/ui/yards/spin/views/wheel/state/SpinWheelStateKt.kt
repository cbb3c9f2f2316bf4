/*
 * Builds a SpinWheelState from the given spin settings and keeps the same instance across
 * recompositions.
 */
package com.evsara.shared.presentation.ui.yards.spin.views.wheel.state

import androidx.annotation.IntRange
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberSpinWheelState(
    @IntRange(from = 2, to = 8) rotations: Int = 8,
    durationMillis: Int = 8000,
    delayMillis: Int = 0,
    fraction: Float = 0.5f,
    easing: Easing = CubicBezierEasing(0.16f, 1.0f, 0.3f, 1.0f),
    angle: Float = 135f
): SpinWheelState {
    // remember has no keys, so only the first call's arguments build the state; different values
    // passed on later recompositions are ignored.
    return remember {
        SpinWheelState(
            rotations,
            durationMillis,
            delayMillis,
            fraction,
            easing,
            angle
        )
    }
}
