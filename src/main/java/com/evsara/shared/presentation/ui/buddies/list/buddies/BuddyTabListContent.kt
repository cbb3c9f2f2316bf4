/*
 * Applied to a LazyListScope, it adds one indexed row per loaded buddy, keyed by id, and hands
 * each row its position, the list size, the customer-click callback and an actions slot.
 */
package com.evsara.shared.presentation.ui.buddies.list.buddies

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import buddies.BuddyListState
import com.evsara.shared.presentation.ui.buddies.list.views.BuddyTabListItemLayout
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Builds the lazy-list body for the buddy list: one item per buddy of the loaded data.
 */
internal class BuddyTabListContent(
    private val state: BuddyListState,
    private val onCustomerClick: (CustomerViewData) -> Unit,
    private val onIndexClick: (Int) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = scope.buildLayout()

    private fun LazyListScope.buildLayout() {
        // Precondition: call this only when state is BuddyListState.Data, because any other state
        // makes this cast throw ClassCastException.
        val buddies = (state as BuddyListState.Data).items
        // Ids must be distinct, since Compose rejects duplicate keys.
        itemsIndexed(
            buddies,
            key = { _, buddy -> buddy.id },
        ) { index, buddy ->

            BuddyTabListItemLayout(

                buddy,

                index,

                buddies.size,

                onCustomerClick,
            ) {
                // The actions slot gets onIndexClick unchanged, so BuddyTabListItemActions decides
                // which Int it reports.
                BuddyTabListItemActions(buddy, onIndexClick)
            }
        }
    }
}
