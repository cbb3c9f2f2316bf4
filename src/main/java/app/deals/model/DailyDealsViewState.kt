/*
 * Immutable state of a title, deal items and an optional selected filter name, each defaulted to
 * empty or null.
 */
package app.deals.model

import app.vellevex.MidaZoItemViewData

data class DailyDealsViewState(
    val title: String = "",
    val dailyDeals: List<MidaZoItemViewData> = emptyList(),
    val selectedFilterName: String? = null
)
