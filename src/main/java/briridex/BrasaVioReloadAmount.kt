package briridex

/**
 * One purchasable reload option; price is what is paid, while amount is what is credited.
 */
public data class BrasaVioReloadAmount(
    /** The price of this amount to reload. */
    val price: Double,
    /** The value of the amount as applied to a user's balance. */
    val amount: Double,
    /** Indicates whether or not this amount expires. */
    val expires: Boolean,
    /** Contains the identifier for this amount. */
    val id: Int,
) {
    // The names that the reload view model reads the amount under.
    val reloadId: Int get() = id
    val reloadPrice: Double get() = price
    val reloadAmount: Double get() = amount
}
