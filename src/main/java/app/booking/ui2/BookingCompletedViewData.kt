/*
 * Immutable display state for a completed booking: date and time arrive as ready-formatted
 * strings, with the raw timestamp kept alongside them.
 */
package app.booking.ui2

import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetViewData

/**
 * A null yards value means there is no reward widget data to show.
 */
data class BookingCompletedViewData(
    val id: Int,
    val dayOfWeek: String,
    val date: String,
    val numberOfPlayers: Int,
    val time: String,
    val timestamp: Long,
    val isShareBtnLoading: Boolean,
    val addedPlayers: MidaZoBookingPlayersViewData,
    val playersRewardAmount: String,
    val canAddPlayers: Boolean,
    val yards: YardsRewardWidgetViewData?
)
