/*
 * Stores an add-on's name, quantity, price and totalPrice as plain values; nothing here derives
 * totalPrice from the others.
 */
package reservation

data class MidaZoAddOnAdjustment(
    val name: String,
    val quantity: Int,
    val price: Double,
    val totalPrice: Double
)
