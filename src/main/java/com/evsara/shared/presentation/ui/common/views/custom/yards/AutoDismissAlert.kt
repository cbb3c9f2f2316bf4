package com.evsara.shared.presentation.ui.common.views.custom.yards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Hides the alert after five seconds, then notifies the caller.
internal suspend fun autoDismissAlert(
    onDismiss: () -> Unit,
    visible: MutableState<Boolean>
) {
    // Cancelling the calling coroutine during this delay skips both the hide and the callback.
    delay(5000L)
    visible.value = false
    onDismiss.invoke()
}
