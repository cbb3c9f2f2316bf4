package com.evsara.shared.presentation.ui.common.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun HideKeyboardOnScroll(
    lazyListState: LazyListState,
    focusRequester: FocusRequester,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on the list state, so collection restarts only when a different state object is
    // passed, not on recomposition.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.isScrollInProgress }
            .distinctUntilChanged()
            .debounce(300L)
            .collect { isScrolling ->
            if (isScrolling) {
                // Calls freeFocus() on the requester before hide() on the keyboard controller; the
                // controller may be null, in which case only freeFocus() runs.
                focusRequester.freeFocus()
                keyboardController?.hide()
            }
        }
    }
}

@Composable
fun KeyboardListFocusHandler(
    lazyListState: LazyListState,
    focusRequester: FocusRequester,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on the isScrollInProgress value, so this effect reruns each time it changes and acts
    // only when it becomes true.
    LaunchedEffect(lazyListState.isScrollInProgress) {
        if (lazyListState.isScrollInProgress) {
            focusRequester.freeFocus()
            keyboardController?.hide()
        }
    }

    LaunchedEffect(Unit) {
        // Waits 300 ms after first composition before calling requestFocus() on the requester.
        delay(300L)
        focusRequester.requestFocus()
    }
}
