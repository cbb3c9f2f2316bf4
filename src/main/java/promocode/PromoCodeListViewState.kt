/*
 * Holds the promo code rows to show, empty by default.
 */
package promocode

data class PromoCodeListViewState(
    val items: List<PromoCodeItemViewData> = emptyList()
)
