/*
 * Supplies fixed booking list states to Compose previews, so the list screen can be drawn without
 * any data source. The values getter yields five states, and all of them use the same three tabs.
 * The first three are loaded with the same two bookings and differ only in selectedTabPosition (0,
 * 1 and 2). The last two sit on the first tab and hold the Empty and Loading content.
 */
package com.evsara.shared.presentation.ui.bookings.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import booking.BookingItemViewData
import booking.BookingListViewState
import booking.BookingListViewState.Content
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import kotlin.sequences.Sequence

/**
 * Compose creates one preview per value in the sequence, so the five states below give five
 * preview renderings.
 */
class BookingsListPreviewProvider : PreviewParameterProvider<BookingListViewState> {

    /**
     * A getter builds a new sequence and new objects on each read. The three loaded states let
     * each tab selection be checked against the same rows. The selected positions 0 to 2 match the
     * first argument of each TabViewData. To add or drop a preview case, add or remove one
     * BookingListViewState here.
     */
    override val values: Sequence<BookingListViewState>
        get() = sequenceOf(
            BookingListViewState(
                listOf(
                    TabViewData(0, "Active", null),
                    TabViewData(1, "Completed", null),
                    TabViewData(2, "Canceled", null),
                ),
                selectedTabPosition = 0,
                state = Content.Loaded(
                    listOf(
                        BookingItemViewData(0, "Wednesday", "NOV 17, 21", 4, "4:26 PM", "Cedar Ridge • North Course", ""),
                        BookingItemViewData(1, "Thursday", "NOV 18, 21", 2, "1:21 PM", "Cedar Ridge • North Course", ""),
                    )
                )
            ),
            BookingListViewState(
                listOf(
                    TabViewData(0, "Active", null),
                    TabViewData(1, "Completed", null),
                    TabViewData(2, "Canceled", null),
                ),
                selectedTabPosition = 1,
                state = Content.Loaded(
                    listOf(
                        BookingItemViewData(0, "Wednesday", "NOV 17, 21", 4, "4:26 PM", "Cedar Ridge • North Course", ""),
                        BookingItemViewData(1, "Thursday", "NOV 18, 21", 2, "1:21 PM", "Cedar Ridge • North Course", ""),
                    )
                )
            ),
            BookingListViewState(
                listOf(
                    TabViewData(0, "Active", null),
                    TabViewData(1, "Completed", null),
                    TabViewData(2, "Canceled", null),
                ),
                selectedTabPosition = 2,
                state = Content.Loaded(
                    listOf(
                        BookingItemViewData(0, "Wednesday", "NOV 17, 21", 4, "4:26 PM", "Cedar Ridge • North Course", ""),
                        BookingItemViewData(1, "Thursday", "NOV 18, 21", 2, "1:21 PM", "Cedar Ridge • North Course", ""),
                    )
                )
            ),
            BookingListViewState(
                listOf(
                    TabViewData(0, "Active", null),
                    TabViewData(1, "Completed", null),
                    TabViewData(2, "Canceled", null),
                ),
                selectedTabPosition = 0,
                state = Content.Empty
            ),
            BookingListViewState(
                listOf(
                    TabViewData(0, "Active", null),
                    TabViewData(1, "Completed", null),
                    TabViewData(2, "Canceled", null),
                ),
                selectedTabPosition = 0,
                state = Content.Loading
            ),
        )
}
