/*
 * Booking record whose only logic decides whether it still lies ahead.
 */
package app.booking

data class Booking (
    val id: Int,
    val apiDateTime: String,
    val dateTime: Long,
    val timezone: String,
    val numberOfPlayers: Int,
    val totalAmount: Double,
    val facilityId: Int,
    val facilityName: String,
    val courseId: Int,
    val courseName: String,
    val isCancelled: Boolean,
) {

    /**
     * Cancelled bookings never count. Otherwise dateTime must be strictly after currentTime, so
     * equal values return false, and both Longs must use the same unit.
     */
    fun isUpcoming(currentTime: Long): Boolean = !isCancelled && dateTime > currentTime
}
