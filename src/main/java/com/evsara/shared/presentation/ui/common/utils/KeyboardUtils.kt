/*
 * Pads bottom-anchored content so it sits above the soft keyboard, and reports keyboard visibility
 * from the IME window insets. The padding handler reads isKeyboardVisible on each composition and
 * switches between two padding sets, while isKeyboardVisibleAsState wraps the same check in a
 * State.
 */
package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.evsara.shared.presentation.ui.common.styles.getAppColors
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing

/**
 * A utility composable for handling keyboard visibility and padding around bottom content.
 */
@Composable
fun BottomContentKeyboardPaddingHandler(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.getAppColors().background,
    horizontalPadding: Dp = MaterialTheme.getSharedSpacing().defaultPadding,
    paddingValues: PaddingValues = PaddingValues(
        start = horizontalPadding,
        end = horizontalPadding,
        bottom = MaterialTheme.getSharedSpacing().bottomPadding
    ),
    content: @Composable BoxScope.() -> Unit,
) {
    // Read during composition, so a change in the IME inset recomposes the Box with the other
    // padding.
    val isKeyboardVisible = isKeyboardVisible()
    
    // imePadding runs before padding, so the keyboard inset is applied first and the chosen
    // padding sits inside it. While the keyboard shows, the caller's paddingValues are replaced by
    // horizontal padding plus defaultPadding at the bottom.
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
            )
            .imePadding()
            .padding(
                if (isKeyboardVisible) PaddingValues(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = MaterialTheme.getSharedSpacing().defaultPadding
                ) else paddingValues
            ),
    ) {
        content()
    }
}

/**
 * Composable function that returns true if the keyboard is visible.
 */
@Composable
fun isKeyboardVisible(): Boolean {
    // Bottom IME inset in pixels at the current density, zero while no keyboard covers the bottom.
    val imeBottom = WindowInsets.ime
        .getBottom(LocalDensity.current)
    // Any positive inset counts as visible, so a 1 px inset returns true.
    return imeBottom > 0
}

@Composable
fun isKeyboardVisibleAsState(): State<Boolean> {
    // Keeps one State object across recompositions and sets its value to the latest check each
    // time.
    return rememberUpdatedState(isKeyboardVisible())
}
