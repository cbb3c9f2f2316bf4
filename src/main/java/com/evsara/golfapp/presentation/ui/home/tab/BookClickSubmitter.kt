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
        // An empty price list falls into the else branch and emits SelectPrice with no items.
        if (prices.size == 1) {
            // Only one price → proceed to booking
            val price = prices.first()
            model.events.emit(
                ScreenAction.BookMidaZo(
                    midaZoItemId = item.idValue,
                    midaZoPriceId = price.priceIdValue,
                    priceValue = price.effectivePriceValue.toString(),
                    date = midaZo.dateTimeValue
                )
            )
        } else {
            // Multiple prices → show selector
            val items = prices.map {
                MidaZoPriceViewData(
                    midaZoItemId = item.idValue,
                    priceId = it.priceIdValue,
                    label = "${it.priceNameValue} - ${
                        model.formatCostAmountUseCase(
                            it.effectivePriceValue
                        )
                    }"
                )
            }
            model.events.emit(ScreenAction.SelectPrice(items))
        }
    }
}
