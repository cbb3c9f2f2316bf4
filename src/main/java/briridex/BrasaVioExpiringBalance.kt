package briridex

/**
 * Indicates that the user has a certain amount of balance expiring on a certain date.
 *
 * @param expirationDate the date the amount will expire.
 * @param balance the balance expected to expire on that date.
 */
public data class BrasaVioExpiringBalance(
    val expirationDate: Long,
    val balance: Double,
)
