package app.golf.checkout

/**
 * The amount strings arrive already formatted; id identifies the option apart from its list
 * position.
 */
data class BrasaVioAmountViewData(
    val imageId: Int,
    val amountTotal: String,
    val amountWithBonus: String,
    // What the option credits beyond its price ("Get $10.00 extra" for $110.00 at $100.00).
    val extraAmount: String = "",
) {
    // The names that the reload screen and view model read the option under.
    val id: Int get() = imageId
    val amountId: Int get() = imageId
    val reloadAmount: String get() = amountTotal
}
