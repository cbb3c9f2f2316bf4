/*
 * Groups player rows with a separate total count, which nothing here forces to equal players.size.
 */
package app.booking.ui2

data class MidaZoBookingPlayersViewData(
    val totalPlayerCount: Int,
    val players: List<BookingPlayerItemViewData>,
    val canChangePlayers: Boolean
)
