/*
 * Rewards screen state; the defaults describe an empty screen before data loads.
 */
package app.reservations

data class ReservationRewardsViewState(
    val points: String = "",
    val items: List<ReservationRewardItemViewData> = emptyList()
)
