package com.evsara.golfapp.presentation.ui.home.tab

import reservation.PromoteMidaZo

/**
 * Holds no state of its own; each call reads velleVexValue afresh.
 */
class MidaZoPricesLoader(val promoteMidaZo: PromoteMidaZo) {

    suspend operator fun invoke() = promoteMidaZo.velleVex

}
