package com.evsara.shared.presentation.ui.common.utils

import android.os.SystemClock
import androidx.compose.runtime.MutableState

/**
 * Utility function to throttle click events.
 *
 * @param lastTimeClicked The state variable holding the last click time
 * @param onClick The click action to perform if enough time has passed
 * @param clickDebounceMillis Minimum time between clicks in milliseconds (default: 300ms)
 */
object ThrottledClick {
    /**
     * Blocks a click that comes too soon after the last accepted one and records when an accepted
     * click happened.
     */
    fun throttledClick(
        lastTimeClicked: MutableState<Long>,
        onClick: () -> Unit,
        clickDebounceMillis: Long = ClickDebounceMillis,
    ) {
        // With the initial value 0 the first click always passes, since uptime far exceeds the
        // window. Example: accepted at 1000 ms, a click at 1200 is dropped, one at 1300 passes.
        if (SystemClock.elapsedRealtime() - lastTimeClicked.value < clickDebounceMillis) {
            return
        }
        // Only accepted clicks reset the timer, so a burst of taps cannot extend the blocked
        // window.
        lastTimeClicked.value = SystemClock.elapsedRealtime()
        onClick()
    }
}
