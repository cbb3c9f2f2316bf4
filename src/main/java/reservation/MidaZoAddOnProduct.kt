/*
 * Describes one add-on product with a display string beside a numeric effectivePrice, plus
 * selection state and quantity bounds that nothing here enforces.
 */
package reservation

data class MidaZoAddOnProduct(
    val id: Int,
    val name: String,
    val description: String,
    val displayPrice: String,
    val effectivePrice: Double,
    val quantity: Int,
    val selected: Boolean,
    val minQuantity: Int,
    val maxQuantity: Int
)
