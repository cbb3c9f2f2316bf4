/*
 * Immutable display data for one delivery option, where subtitle and button may be absent.
 */
package app.checkout.model2

data class DeliveryMethodViewData(
    val id: Int,
    val title: String,
    val price: String,
    val subtitle: String?,
    val button: String?
)
