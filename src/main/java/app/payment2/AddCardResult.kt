package app.payment2

/**
 * CSC may be null; shouldCheckout travels with the card details.
 */
data class AddCardResult(
    val csc: String?,
    val cardDetails: Details,
    val shouldCheckout: Boolean,
) {
    // The name that the reload flow reads the flag under.
    val isCheckoutRequested: Boolean get() = shouldCheckout

    /**
     * Names and postal code are required; address lines, city and state may be null.
     */
    data class Details(
        val firstName: String,
        val lastName: String,
        val address1: String?,
        val address2: String?,
        val city: String?,
        val state: String?,
        val postalCode: String,
    )
}
