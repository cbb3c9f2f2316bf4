/*
 * A promotion identified by both an id and a code, with a cost.
 */
package reservation

data class MidaZoRewardPromotion(
    val id: Int,
    val code: String,
    val name: String,
    val description: String,
    val cost: Double
)
