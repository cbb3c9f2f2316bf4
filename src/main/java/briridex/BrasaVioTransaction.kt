package briridex

/**
 * Type holds raw text; BrasaVioTransactionType.fromValue maps it, yielding null if unknown.
 */
data class BrasaVioTransaction(
    val amount: Double,
    val dateTime: Long,
    val type: String,
    val giftFirstName: String,
    val giftLastName: String,
    val message: String,
    val description: String,
    val notes: String
)
