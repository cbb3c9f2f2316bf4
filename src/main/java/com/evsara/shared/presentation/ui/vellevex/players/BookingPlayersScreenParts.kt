/*
 * Supplies the players screen with read functions over BuddyListState.Data and a LazyListScope
 * extension that emits the addable-buddies part of a lazy list. The extension must be called
 * inside a LazyColumn's content. It adds an optional share item and one row per buddy, and it
 * reports taps by buddy id, so the caller updates the state that yields the next list.
 */
package com.evsara.shared.presentation.ui.vellevex.players

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.booking.ui2.MidaZoBookingPlayersViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import com.evsara.shared.presentation.ui.customer.common.views.CustomerItemLayout
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData
import players.BuddyListState

/**
 * Each function returns one field of the Data state unchanged. readEmptyText returns a nullable
 * String, so callers must handle null.
 */
fun BuddyListState.Data.readIsFromCheckout(): Boolean = isFromCheckout
fun BuddyListState.Data.readCustomers(): List<CustomerViewData> = buddies
fun BuddyListState.Data.readSearchQuery(): String = searchQuery
fun BuddyListState.Data.readAddedPlayersInfo(): MidaZoBookingPlayersViewData = addedPlayersInfo
fun BuddyListState.Data.readEmptyText(): String? = emptyText

/**
 * The buddies still free to add, each added with a tap, led by a share button when the booking can
 * be shared with players who are not buddies.
 */
fun LazyListScope.PlayerListItems(
    viewState: BuddyListState.Data,
    canShare: Boolean,
    onShareBookingClick: () -> Unit,
    onAddPlayerClick: (Int) -> Unit,
) {
    // The share item is added only when canShare is true; otherwise the list starts with the first
    // buddy.
    if (canShare) {
        // Lazy list keys must be unique, and Compose throws on a duplicate. The String key "share"
        // never equals a buddy key, because buddy keys are Int ids.
        item(key = "share") {
            TextButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.sharedSpacing.spacingMedium),
                onClick = onShareBookingClick,
                text = stringResource(R.string.BookingDetails_ShareBtn),
            )
        }
    }
    // Each row is keyed by buddy id, which keeps its state with that buddy as others are added or
    // removed, so ids must be distinct.
    items(viewState.buddies, key = { it.id }) { buddy ->
        CustomerItemLayout(item = buddy, onClick = { onAddPlayerClick(buddy.id) }) {
            // With a null contentDescription, accessibility services skip the image; a tap on the
            // row still adds the buddy.
            Image(painter = painterResource(R.drawable.add_player), contentDescription = null)
        }
    }
}
