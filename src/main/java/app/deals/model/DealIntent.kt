/*
 * A closed set of intents that a `when` can match exhaustively; Dismiss is a singleton that
 * carries no data.
 */
package app.deals.model

import app.vellevex.MidaZoPriceViewData
import com.evsara.shared.presentation.ui.common.views.screens.FilterItemData

sealed interface DealIntent {
    object Dismiss : DealIntent
    data class  Filters(val values: List<FilterItemData>, val selectedPosition: Int) : DealIntent
    data class  SelectPrice(val prices: List<MidaZoPriceViewData>) : DealIntent
    /**
     * A booking carries the deal and price ids, the price text and a raw Long time.
     */
    data class BookMidaZo(
        val id: String,
        val priceId: String,
        val price: String,
        val time: Long,
    ) : DealIntent
}
