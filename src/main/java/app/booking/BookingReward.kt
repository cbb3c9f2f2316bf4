/*
 * Groups a named reward's balance with its list of transactions.
 */
package app.booking

data class BookingReward(
    val name: String,
    val balance: Double,
    val transactions: List<BookingRewardTransaction>,
)
