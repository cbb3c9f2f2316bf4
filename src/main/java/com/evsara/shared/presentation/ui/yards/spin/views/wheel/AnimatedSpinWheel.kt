/*
 * Draws a spin wheel as layered composables: a frame ring, the colored pies inside it, then
 * per-slice content, with a centered selector image on top. Every layer reads rotation, sweep, pie
 * count and progress from one SpinWheelState, so they stay in step as the wheel turns.
 */
package com.evsara.shared.presentation.ui.yards.spin.views.wheel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.yards.spin.views.wheel.state.SpinWheelState

@Composable
internal fun AnimatedSpinWheel(
    modifier: Modifier = Modifier,
    state: SpinWheelState,
    size: Dp,
    width: Dp,
    duration: Long,
    pieColors: List<Color>,
    content: @Composable (BoxScope.(index: Int) -> Unit)
) {
    // The box is 24dp larger than the wheel, leaving 12dp on each side; for example, a size of
    // 300dp gives a 324dp box.
    BoxWithConstraints(
        modifier = modifier.size(size + 24.dp)
    ) {
        SpinWheelFrame(
            size = size,
            width = width,
            duration = duration,
            progress = state.progress.value,
        ) {
            // The pies fill the inner area left inside the frame ring.
            SpinWheelPies(
                width = size - width,
                rotation = state.rotation,
                sweep = state.sweep,
                pieCount = state.pieCount,
                pieColors = pieColors,
                progress = state.progress.value
            ) {
                // Content gets the same rotation, sweep, count and progress as the pies, so each
                // slice's content lines up with its pie.
                SpinWheelContent(
                    width = size - width,
                    rotation = state.rotation,
                    sweep = state.sweep,
                    pieCount = state.pieCount,
                    progress = state.progress.value,
                    content = content
                )
            }
        }

        // Declared after the frame so it draws on top, and outside the rotating layers so it stays
        // fixed.
        Image(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(R.drawable.spin_selector),
            contentDescription = null
        )
    }
}
