/*
 * Carries one redeemable item's prices, the yards balance and a disabled flag.
 */
package app.redeem

data class RedeemItemInput(
    val itemId: Int,
    val itemName: String,
    val description: String,
    val yardsPrice: Int,
    val cashPrice: Double,
    val yardsBalance: Int,
    val isDisabled: Boolean
)
