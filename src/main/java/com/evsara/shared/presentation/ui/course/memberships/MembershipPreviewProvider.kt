/*
 * Supplies sample list states to Compose previews: a loaded list of three memberships, then the
 * loading and empty states. A preview annotated with this provider renders once per value.
 */
package com.evsara.shared.presentation.ui.course.memberships

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.courses.picker.ItemListState

class MembershipPreviewProvider  : PreviewParameterProvider<ItemListState> {

    /**
     * The getter builds a new sequence on every access, and the three rows share the same member
     * number and date strings.
     */
    override val values: Sequence<ItemListState> get() = sequenceOf(
        ItemListState.ItemListLoaded(
            listOf(
                ItemListState.ItemListLoaded.ListItem(
                    "Red Membership",
                    "1234",
                    "1234",
                    "xxx",
                    "xxx"
                ),
                ItemListState.ItemListLoaded.ListItem(
                    "Gold Membership",
                    "5678",
                    "1234",
                    "xxx",
                    "xxx"
                ),
                ItemListState.ItemListLoaded.ListItem(
                    "Black Membership",
                    "5678",
                    "1234",
                    "xxx",
                    "xxx"
                )
            )
        ),
        ItemListState.ItemListLoading,
        ItemListState.ItemListEmpty
    )
}
