/*
 * Immutable trio of integer identifiers, compared by value as a data class.
 */
package app.giveaway2

data class GiveawayCheckoutDataRequest(
    val giveawayId: Int,
    val productId: Int,
    val redemptionId: Int,
)
