/*
 * Reads or sets a Compose Boolean MutableState. Each write is a plain assignment, so composables
 * and keyed effects that read the state see the new value on their next recomposition or restart.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.runtime.MutableState

/**
 * Reads and writes the feed tab's scroll-up request flag.
 */
internal object FeedStateWriter {
    fun read(state: MutableState<Boolean>): Boolean = state.value

    fun write(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}

/** Shows or hides the scroll-up control. */
internal fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Asks the list to scroll back to its top. */
internal fun setScrollUpRequested(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
