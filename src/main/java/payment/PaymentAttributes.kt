/*
 * Carries four boolean flags for when a card security code or an address is needed; each flag is
 * set only through the constructor and read back through its own is-prefixed function.
 */
package payment

data class PaymentAttributes(
    private val requiresCscForCheckout: Boolean,
    private val requiresCscForNewCard: Boolean,
    private val requiresCscForAVSCheck: Boolean,
    private val requiresAddress: Boolean
) {
    fun isRequiresAddress(): Boolean {
        return requiresAddress
    }

    fun isRequiresCscForAVSCheck(): Boolean {
        return requiresCscForAVSCheck
    }

    fun isRequiresCscForCheckout(): Boolean {
        return requiresCscForCheckout
    }

    fun isRequiresCscForNewCard(): Boolean {
        return requiresCscForNewCard
    }

}
