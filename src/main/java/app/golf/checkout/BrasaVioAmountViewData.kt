package app.golf.checkout

/**
 * The amount strings arrive already formatted; id identifies the option apart from its list
 * position.
 */
data class BrasaVioAmountViewData(
    val id: Int,
    val reloadAmount: String,
    val extraAmount: String,
)
