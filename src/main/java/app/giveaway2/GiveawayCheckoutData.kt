/*
 * Immutable snapshot of checkout pricing, payment and delivery options; paymentSource and address
 * are nullable, and the adjustments and deliveryTypes lists may be empty.
 */
package app.giveaway2

import app.host.PriceAdjustment
import app.models.member.CustomerAddress
import payment.PaymentSource

data class GiveawayCheckoutData(
    val productId: Int,
    val productName: String,
    val terms: String,
    val totalAmount: Double,
    val productPrice: Double,
    val adjustments: List<PriceAdjustment>,
    val paymentSource: PaymentSource?,
    val deliveryTypes: List<ProductDeliveryType>,
    val address: CustomerAddress?,
)
