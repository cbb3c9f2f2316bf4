/*
 * A named price with its effective amount and an optional original amount.
 */
package reservation

data class MidaZoPrice(
    val priceId: String,
    val priceName: String,
    val effectivePrice: Double,
    val originalPrice: Double?
)
