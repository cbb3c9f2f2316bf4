/*
 * Pairs a price id and its display title with one unique id.
 */
package app.vellevex

data class MidaZoPriceViewData(
    val midaZoUniqueId: String,
    val priceId: String,
    val title: String
)
