/*
 * Value-compared display data for one player in a booking's player list.
 */
package app.booking.ui2

data class BookingPlayerItemViewData(
    val id: Int,
    val name: String,
    val avatarUrl: String,
    val isCurrentUser: Boolean
)
