/*
 * Immutable state for one product row; effectivePrice defaults to 0.0 and quantityInvalidated to
 * false when omitted.
 */
package app.addon

data class AddOnProductViewData(
    val id: Int,
    val title: String,
    val price: String,
    val quantity: Int,
    val isMinusEnabled: Boolean,
    val isPlusEnabled: Boolean,
    val selected: Boolean,
    val effectivePrice: Double = 0.0,
    val quantityInvalidated: Boolean = false,
)
