package app.payment2

/**
 * CSC may be null; shouldCheckout travels with the card details.
 */
data class AddCardResult(
    val csc: String?,
    val cardDetails: Details,
    val shouldCheckout: Boolean,
) {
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
