/*
 * Holds a product id, its quantity and whether it is selected.
 */
package app.booking

data class UpdateAddOnProductModel(
    val productId: Int,
    val quantity: Int,
    val selected: Boolean
)
