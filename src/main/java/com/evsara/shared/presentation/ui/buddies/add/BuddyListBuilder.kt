/*
 * Returns a LazyListScope builder with one row per found customer, keyed by customer id; Compose
 * requires these keys to be unique within the list.
 */
package com.evsara.shared.presentation.ui.buddies.add

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.buddy.state.AddBuddyViewState
import com.evsara.shared.presentation.ui.buddies.common.views.BuddyStatusLayout
import com.evsara.shared.presentation.ui.customer.common.views.CustomerItemLayout

/**
 * The found customers, each with its buddy status button; the button is off while that row's
 * request runs.
 */
internal fun BuddyListBuilder(
    viewState: AddBuddyViewState,
    onActionClick: (AddBuddyViewState.BuddyListItem) -> Unit,
): LazyListScope.() -> Unit = {
    items(viewState.items, key = { it.customer.id }) { item ->
        CustomerItemLayout(item = item.customer) {
            // isEnabled is the inverse of the row's isLoading, and the click hands back the whole
            // item so the caller knows which row acted.
            BuddyStatusLayout(status = item.status, isEnabled = !item.isLoading, onClick = { onActionClick(item) })
        }
    }
}
