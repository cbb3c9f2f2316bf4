/*
 * Groups a reservation's day, date, time, course, amenities and player count.
 */
package app.booking.ui2

data class MidaZoCheckoutReservationViewData(
    val dayOfWeek: String,
    val date: String,
    val time: String,
    val courseName: String,
    val amenities: List<String>,
    val playerCount: Int,
)
