/*
 * Payment amount plus a separate tip and notes; paymentId may be null.
 */
package briridex

data class PayBrasaVioRequest(
    val paymentId: Int?,
    val amount: Double,
    val tipAmount: Double,
    val notes: String
)
