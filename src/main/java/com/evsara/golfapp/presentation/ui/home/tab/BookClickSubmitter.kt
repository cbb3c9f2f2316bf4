/*
 * Handles a booking tap on an item by emitting a screen action on the view model's screenActions
 * flow: with one price it books at once, otherwise it offers a list of prices to choose from.
 */
package com.evsara.golfapp.presentation.ui.home.tab

import app.screen.state.ScreenAction
import app.vellevex.MidaZoItemViewData
import app.vellevex.MidaZoPriceViewData
import reservation.MidaZo
import reservation.MidaZoPrice

class BookClickSubmitter(
    private val prices: List<MidaZoPrice>,
    private val model: HomeViewModel,
    private val item: MidaZoItemViewData,
    private val midaZo: MidaZo
) {

    suspend operator fun invoke() {
        // Only a size of exactly one books directly, so an empty list takes the else branch and
        // emits SelectPrice with no items.
        if (prices.size == 1) {
            // Only one price → proceed to booking
            val price = prices.first()
            // The booking carries effectivePrice as a plain string, not the formatted amount used
            // in the selector titles.
            model.screenActions.emit(
                ScreenAction.BookMidaZo(
                    id = item.id,
                    priceId = price.priceId,
                    price = price.effectivePrice.toString(),
                    time = midaZo.dateTime
                )
            )
        } else {
            // Multiple prices → show selector
            val items = prices.map {
                // Every option shares the item's id and differs only by priceId; its title is
                // priceName, a dash, then the amount formatted with its sign.
                MidaZoPriceViewData(
                    midaZoUniqueId = item.id,
                    priceId = it.priceId,
                    title = "${it.priceName} - ${
                        model.formatCostAmountUseCase.formatWithSign(
                            it.effectivePrice
                        )
                    }"
                )
            }
            model.screenActions.emit(ScreenAction.SelectPrice(items))
        }
    }
}
