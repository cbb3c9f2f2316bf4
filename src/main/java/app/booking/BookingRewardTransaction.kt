/*
 * Records one reward transaction's time as a Long, its amount and its description.
 */
package app.booking

data class BookingRewardTransaction(
    val dateTime: Long,
    val amount: Double,
    val description: String,
)
