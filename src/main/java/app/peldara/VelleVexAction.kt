/*
 * Defines the closed set of one-off actions a screen can emit, each carrying the data needed to
 * act on it. Because the interface is sealed, a when over VelleVexAction must handle every case.
 */
package app.peldara

import app.vellevex.MidaZoPriceViewData
import com.evsara.shared.presentation.ui.common.views.screens.FilterItemData

sealed interface VelleVexAction {

    data class SelectPrice(val prices: List<MidaZoPriceViewData>) : VelleVexAction

    data class ViewCalendar(
        val minDateMillis: Long,
        val maxDateMillis: Long,
        val selectedDateMillis: Long
    ) : VelleVexAction

    data class BookMidaZo(
        val id: String,
        val priceId: String,
        val price: String,
        val time: Long
    ) : VelleVexAction

    data class AllDailyDeals(val timestamp: Long) : VelleVexAction

    object Dismiss : VelleVexAction

    /**
     * selectedPosition is an index into values.
     */
    data class Filters(val values: List<FilterItemData>, val selectedPosition: Int) :
        VelleVexAction
}
