/*
 * Wraps the standard clickable so that each click goes to ThrottledClick with this element's
 * last-click time and the debounce window, keeping clickable's ripple unchanged.
 */
package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A clickable that keeps the ripple and drops clicks that follow the last one too closely. */
@Composable
fun Modifier.throttledClickable(
    clickDebounceMillis: Long = ClickDebounceMillis,
    onClick: () -> Unit,
): Modifier {
    // This value is remembered per element, so every element using this modifier keeps its own
    // last click time across recompositions.
    val lastTimeClicked = remember { mutableStateOf(0L) }
    return this.clickable {
        ThrottledClick.throttledClick(lastTimeClicked, onClick, clickDebounceMillis)
    }
}
