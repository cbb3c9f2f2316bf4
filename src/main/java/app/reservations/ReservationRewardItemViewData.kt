/*
 * Display fields for one reward in the reservation rewards list.
 */
package app.reservations

data class ReservationRewardItemViewData(
    val id: Int,
    val title: String,
    val description: String,
    val cost: String,
    val isAvailable: Boolean
)
