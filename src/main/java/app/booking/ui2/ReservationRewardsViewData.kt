/*
 * Wraps an optional applied promo code; null stands for no applied code.
 */
package app.booking.ui2

import promo.viewdata.AppliedPromoCodeViewData

data class ReservationRewardsViewData(
    val applied: AppliedPromoCodeViewData?
)
