/*
 * Pairs an entry option's redemptionId with a giveawayId to request one redemption.
 */
package app.giveaway2

data class GiveawayRedemptionRequest(
    val redemptionId: Int,
    val giveawayId: Int
)
