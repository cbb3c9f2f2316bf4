/*
 * Draws the buddies tab from a BuddyListState. Any state other than Data, such as Loading, is
 * treated as having no content: no top prompt, no empty message and no list rows. For Data, the
 * search field is the first row and BuddyTabListContent adds the buddy rows after it.
 * showEmptyPlaceholder drives the prompt and an empty item list drives the empty message, each on
 * its own.
 */
package com.evsara.shared.presentation.ui.buddies.list.buddies

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import buddies.BuddyListState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.buddies.list.views.BuddyTabListLayout
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.textfields.SearchTextField
import com.evsara.shared.presentation.ui.customer.common.views.CustomerViewData

/**
 * Buddies tab: a search field over the buddy list, each buddy with a remove button; with no
 * buddies at all, a prompt to add the first one.
 */
@Composable
fun BuddiesTabContent(
    state: BuddyListState,
    isRefreshing: Boolean,
    onRefreshRequested: () -> Unit,
    onNameInputChanged: (String) -> Unit,
    onAddBuddyClick: () -> Unit,
    toDetails: (CustomerViewData) -> Unit,
    removeBuddy: (Int) -> Unit,
) {
    // Null for every state that is not Data, and the flags and the list below all check for that.
    val data = state as? BuddyListState.Data
    BuddyTabListLayout(
        lazyListState = rememberLazyListState(),
        paddingValues = PaddingValues(),
        isRefreshing = isRefreshing,
        onRefreshRequest = onRefreshRequested,
        showTopContent = data != null && data.showEmptyPlaceholder,
        topContent = {
            Column {
                Text(stringResource(R.string.BuddyList_Buddies_Title), style = MaterialTheme.appTypography.body)
                TextButton(onClick = onAddBuddyClick, text = stringResource(R.string.BuddyList_AddFirstBuddyBtn))
            }
        },
        showEmptyMessage = data != null && data.items.isEmpty(),
    ) {
        if (data != null) {
            item {
                // The search field sits inside the list as its first item, so it scrolls along
                // with the buddies.
                SearchTextField(
                    value = data.searchQuery,
                    label = stringResource(R.string.BuddyList_SearchHint),
                    onValueChange = onNameInputChanged,
                )
            }
            // BuddyTabListContent returns a LazyListScope builder, which is applied here to this
            // list's scope to add the buddy rows.
            BuddyTabListContent(data, toDetails, removeBuddy)(this)
        }
    }
}

/** The remove button under a buddy of the list. */
@Composable
internal fun BuddyTabListItemActions(buddy: CustomerViewData, onIndexClick: (Int) -> Unit) {
    SecondaryButton(
        onClick = { onIndexClick(buddy.id) },
        text = stringResource(R.string.BuddyList_RemoveBtn),
    )
}

/**
 * Feeds previews two states: Loading, and a Data state with a single buddy, an empty search and no
 * placeholder.
 */
class BuddiesPreviewProvider : PreviewParameterProvider<BuddyListState> {
    override val values = sequenceOf(
        BuddyListState.Loading,
        BuddyListState.Data(
            searchQuery = "",
            items = listOf(CustomerViewData(id = 1, name = "Alex Smith", username = "alex")),
            showEmptyPlaceholder = false,
        ),
    )
}
