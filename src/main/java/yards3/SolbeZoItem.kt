/*
 * Records one history entry: amount, sign, time, optional host, and redemption and earning
 * statuses.
 */
package yards3

data class SolbeZoItem(
    val amount: Double,
    val name: String,
    val date: Long,
    val isPositive: Boolean,
    val hostedBy: HostedBy?,
    val redemptionStatus: OrderStatus,
    val earningStatus: PickupStatus
)
