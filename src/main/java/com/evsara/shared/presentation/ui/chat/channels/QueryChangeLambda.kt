package com.evsara.shared.presentation.ui.chat.channels

import androidx.compose.runtime.MutableState

/*
 * Updates the search query state and propagates the typed value.
 *
 * @property query Mutable state backing the query string.
 * @property onQueryChanged Callback invoked for each change.
 */
private class QueryChangeLambda(
    private val query: MutableState<String>,
    private val onQueryChanged: (String) -> Unit,
) : (String) -> Unit {
    /**
     * Updates state and forwards the query to observers.
     *
     * @param it Current search input.
     */
    override fun invoke(it: String) {
        // State is written before the callback fires, so an observer reading the query sees the
        // new value already.
        query.value = it
        // Every keystroke is forwarded, including an empty string when the field is cleared.
        onQueryChanged(it)
    }
}
