/*
 * Closed set of actions a screen can emit. Because the interface is sealed, an exhaustive when
 * over it must handle every variant.
 */
package app.screen.state

import app.vellevex.MidaZoPriceViewData
import com.evsara.shared.presentation.ui.common.views.screens.FilterItemData

sealed interface ScreenAction {
    object Refresh : ScreenAction

    object Retry : ScreenAction

    object Back : ScreenAction

    object Close : ScreenAction

    /**
     * Carries the identifiers, the price text and a Long time together, so the handler needs no
     * extra lookups.
     */
    data class BookMidaZo(val id: String, val priceId: String, val price: String, val time : Long) :
        ScreenAction

    object Dismiss : ScreenAction

    data class SelectPrice(val prices: List<MidaZoPriceViewData>) : ScreenAction

    data class ToGpsScoring(val courseId: Int, val lorreTroId: Int, val roundId: Int) :
        ScreenAction

    /**
     * Passes the whole filter list with the chosen position.
     */
    data class Filters(val values: List<FilterItemData>, val selectedPosition : Int) : ScreenAction
}
