/*
 * Holds a store item's product price, total amount, price adjustments and optional payment source.
 */
package yards3

import app.host.PriceAdjustment
import payment.PaymentSource

data class StoreItemDetails(
    val productPrice: Double,
    val totalAmount: Double,
    val adjustments: List<PriceAdjustment>,
    val paymentSource: PaymentSource?
)
