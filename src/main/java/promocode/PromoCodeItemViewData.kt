/*
 * Display data for one promo code row: the code and its description.
 */
package promocode

data class PromoCodeItemViewData(
    val code: String,
    val description: String,
)
