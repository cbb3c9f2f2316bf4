/*
 * Holds a reservation that is not yet complete: its schedule, player count, fees split between
 * online and at-course amounts, applied codes, rewards, add-ons and an optional payment source.
 */
package reservation

import payment.PaymentSource

data class PendingReservation(
    val reservationId: Int,
    val description: String,
    val courseName: String,
    val apiDateTime: String,
    val dateTime: Long,
    val amenities: List<String>,
    val numberOfPlayers: Int,
    val totalAmount: Double,
    val greenFeeAmount: Double,
    val greenFeeAmountPerPlayer: Double,
    val amountDueOnline: Double,
    val amountDueAtCourse: Double,
    val promoCodes: List<PromoCode>,
    val rewards: List<MidaZoReward>,
    val creditCardRequired: Boolean,
    val requiresPolicyConfirmation: Boolean,
    val appliedCodes: List<AppliedCode>,
    val adjustments: List<MidaZoAddOnPrice>,
    val products: List<MidaZoAddOnProduct>,
    val paymentSource: PaymentSource?,
    val greensFeeBySchedulePlayerGroups: List<String>,
    val selectedMidaZoIsNotAvailableAndHasBeenReplaced: Boolean
) {
    /**
     * Recomputed from products on each read, so it is false only when the list is empty.
     */
    val hasProducts: Boolean get() = products.isNotEmpty()
}
