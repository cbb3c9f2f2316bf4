/*
 * A gift addressed to a payee by integer id, with amount and message.
 */
package briridex

data class SendGiftRequest(
    val payeeId: Int,
    val amount: Double,
    val message: String
)
