/*
 * Bundles entry and giveaway titles, image, time left and a redemptions flag.
 */
package giveaway

data class GiveawayPaymentCompleteViewData(
    val entryTitle: String,
    val giveawayTitle: String,
    val giveawayImage: String,
    val timeLeft: String,
    val hasRedemptions: Boolean,
)
