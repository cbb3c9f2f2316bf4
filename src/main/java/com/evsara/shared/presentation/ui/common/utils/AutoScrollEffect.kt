package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * Scrolls [scrollState] to its end each time [shouldScroll] turns true, then sets it back to false,
 * so a field that gains focus low on the form is brought into view.
 */
@Composable
fun AutoScrollEffect(shouldScroll: MutableState<Boolean>, scrollState: ScrollState) {
    LaunchedEffect(shouldScroll.value) {
        if (shouldScroll.value) {
            scrollState.animateScrollTo(scrollState.maxValue)
            shouldScroll.value = false
        }
    }
}
