package briridex

import payment.PaymentSource
import reservation.AppliedCode
import reservation.PromoCode

/**
 * A reload order with its computed totals; the appliedCode and paymentSource may be null when none
 * is chosen yet.
 */
public data class BrasaVioReloadOrder(
    /**
     * The BrasaVio order id.
     */
    val id: Int,
    val reloadAmount: Double,
    val reloadBonus: Double,
    val initialBonusAmount: Double,
    /**
     * The new balance of the wallet if this order were fully completed.
     */
    val newBalance: Double,
    /**
     * The adjustments grouped by display group.
     */
    val adjustmentsByDisplayGroup: List<BrasaVioReloadAdjustment>,
    val adjustmentsByPromoCode: List<BrasaVioReloadAdjustment>,
    /**
     * Contains the promo codes of the order.
     */
    val promoCodes: List<PromoCode>,
    /** The currently-applied promo code, if any. */
    val appliedCode: AppliedCode?,
    val paymentSource: PaymentSource?,
)
