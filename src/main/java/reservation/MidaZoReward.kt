/*
 * A reward with a numeric balance and the promotions attached to it.
 */
package reservation

data class MidaZoReward(
    val id: Int,
    val name: String,
    val description: String,
    val balance: Double,
    val promotions: List<MidaZoRewardPromotion>
)
