/*
 * When invoked, passes visible and true to FeedStateWriter.write, then calls onDismiss, in that
 * order.
 */
package com.evsara.golfapp.presentation.ui.feed.tab

import androidx.compose.runtime.MutableState

class FeedDismissAction(private val onDismiss: () -> Unit, private val visible: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        FeedStateWriter.write(visible, true)
        onDismiss()
    }
}
