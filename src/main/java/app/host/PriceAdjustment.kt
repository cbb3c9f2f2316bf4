/*
 * Holds one named price adjustment as a name and a Double amount.
 */
package app.host

data class PriceAdjustment(
    val name: String,
    val amount: Double
)
