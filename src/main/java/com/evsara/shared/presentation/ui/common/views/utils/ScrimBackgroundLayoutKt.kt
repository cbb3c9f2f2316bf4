/*
 * Draws a full-size rectangle in one color and alpha over whatever lies beneath it. Only while
 * visible is true, it also becomes a tap target that calls onTap for both touch taps and
 * accessibility click actions.
 */
package com.evsara.shared.presentation.ui.common.views.utils

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.evsara.shared.presentation.ui.common.theme.AppColors

/**
 * A composable Layout/View which can be used to create a Scrim background on top of a base layer
 *
 */
@Composable
@UiComposable
fun ScrimBackgroundLayout(
    modifier: Modifier = Modifier,
    color: Color = AppColors.ThemeColor18,
    alpha: Float = 1f,
    visible: Boolean = false,
    onTap: (() -> Unit)? = null
) {
    // The rectangle is drawn whether or not visible is set; visible only decides whether the input
    // and semantics modifiers are added.
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .then(
                if (visible) {
                    // Keyed on onTap, so the gesture coroutine restarts with a new callback
                    // instead of keeping the first one it captured.
                    Modifier.pointerInput(onTap) {
                        detectTapGestures { onTap?.invoke() }
                    }.semantics(mergeDescendants = true) {
                        // Lets accessibility services trigger the same onTap; returning true
                        // reports the action as handled even when onTap is null.
                        onClick {
                            onTap?.invoke()
                            true
                        }
                    }
                } else Modifier
            )
    ) {
        // alpha is applied on top of the color's own alpha, so the default of 1f leaves the
        // color's transparency unchanged.
        drawRect(color = color, alpha = alpha)
    }
}
