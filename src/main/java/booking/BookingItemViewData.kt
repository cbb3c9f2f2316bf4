/*
 * Flat display data for one booking, holding date, time and image as plain strings.
 */
package booking

data class BookingItemViewData(
    val id: Int,
    val dayOfWeek: String,
    val date: String,
    val numberOfPlayers: Int,
    val time: String,
    val title: String,
    val titleImage: String
)
