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
) {
    // The names that the reload view models read the order under.
    val amountToReload: Double get() = reloadAmount
    val bonusToReload: Double get() = reloadBonus
    val bonusAmount: Double get() = initialBonusAmount
    val displayGroupAdjustments: List<BrasaVioReloadAdjustment> get() = adjustmentsByDisplayGroup
    val promoCodeAdjustments: List<BrasaVioReloadAdjustment> get() = adjustmentsByPromoCode
    val promoCodeList: List<PromoCode> get() = promoCodes
    val appliedPromoCode: AppliedCode? get() = appliedCode
    val paymentMethod: PaymentSource? get() = paymentSource

    /** What the customer pays for this reload: the reload amount. */
    fun totalAmount(): Double = reloadAmount
}
